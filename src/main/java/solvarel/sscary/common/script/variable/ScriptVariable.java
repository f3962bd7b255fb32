/*
 * Holds one value for a script, with a change mark that set raises and pollChanged reads and
 * clears, so a caller can find the values changed since it last asked. Saving and loading do
 * nothing without a save key, and a load keeps the current value when the key is absent. Variables
 * are built with Builder and registered on their script by define. Subclasses supply the NBT form
 * and the Update that carries the value over the network.
 */
package solvarel.sscary.common.script.variable;

import solvarel.sscary.common.script.Script;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;

/**
 * A value held by a script. Variables with a save key are saved with the world; synced ones are
 * sent to the clients whenever they change.
 */
public abstract class ScriptVariable<T, V extends ScriptVariable<T, V>> {
	protected T value;
	protected final boolean shouldSync;
	protected final String saveKey;
	/**
	 * Raised only by set; applyUpdate and the constructor leave it alone.
	 */
	private boolean changed;
	
	protected ScriptVariable(T originalValue, boolean shouldSync, String saveKey) {
		this.value = originalValue;
		this.shouldSync = shouldSync;
		this.saveKey = saveKey;
	}
	
	public T get() {
		return this.value;
	}
	
	public void set(T value) {
		// Compared with Objects.equals: setting 5 over 5 leaves the mark as it was, while setting
		// 5 over 4 raises it.
		if (!Objects.equals(this.value, value))
			this.changed = true;
		this.value = value;
	}
	
	public boolean shouldSync() {
		return this.shouldSync;
	}
	
	public boolean shouldSave() {
		return this.saveKey != null;
	}
	
	/** Whether the value changed since the last call; clears the mark. */
	public boolean pollChanged() {
		boolean was = this.changed;
		this.changed = false;
		return was;
	}
	
	public void save(CompoundTag tag) {
		if (this.shouldSave())
			this.writeToNBT(tag);
	}
	
	public void load(CompoundTag tag) {
		// An absent key leaves the current value, so a variable built with defaultValue(-1) stays
		// -1.
		if (this.shouldSave() && tag.contains(this.saveKey))
			this.readFromNBT(tag);
	}
	
	@SuppressWarnings("unchecked")
	public void applyUpdate(Update<?> update) {
		// Writes the field directly, so a received value does not raise the changed mark.
		this.value = (T) update.data;
	}
	
	protected abstract void writeToNBT(CompoundTag tag);
	
	protected abstract void readFromNBT(CompoundTag tag);
	
	public abstract Update<T> getUpdate(int localId);
	
	/** A new value of one variable of a script, as it travels to the clients. */
	public static abstract class Update<T> {
		public int localId;
		protected T data;
		
		protected Update(int localId, T data) {
			this.localId = localId;
			this.data = data;
		}
		
		protected Update(ByteBuf buffer) {
			this.readFromBuffer(buffer);
		}
		
		public void writeToBuffer(ByteBuf buffer) {
			buffer.writeInt(this.localId);
		}
		
		public void readFromBuffer(ByteBuf buffer) {
			this.localId = buffer.readInt();
		}
		
		public abstract ScriptVariableType getType();
	}
	
	@FunctionalInterface
	public interface Factory<T, V> {
		V create(T originalValue, boolean shouldSync, String saveKey);
	}
	
	public static class Builder<T, V extends ScriptVariable<T, V>> {
		private final Factory<T, V> constructor;
		private T defaultValue;
		private boolean sync;
		private String saveKey;
		
		public Builder(T defaultValue, Factory<T, V> constructor) {
			this.defaultValue = defaultValue;
			this.constructor = constructor;
		}
		
		public Builder<T, V> save(String key) {
			this.saveKey = key;
			return this;
		}
		
		public Builder<T, V> sync() {
			this.sync = true;
			return this;
		}
		
		public Builder<T, V> defaultValue(T value) {
			this.defaultValue = value;
			return this;
		}
		
		/**
		 * Each call builds a new variable from the builder's current settings and hands it to the
		 * script through defineVariable.
		 */
		public V define(Script script) {
			V variable = this.constructor.create(this.defaultValue, this.sync, this.saveKey);
			script.defineVariable(variable);
			return variable;
		}
	}
}
