/*
 * Boolean script variable with a default of false. It is saved with putBoolean under its save key
 * and sent to clients as the int localId followed by one boolean.
 */
package solvarel.sscary.common.script.variable;

import solvarel.sscary.common.registry.SScaryScriptVariables;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.CompoundTag;

public class BooleanVariable extends ScriptVariable<Boolean, BooleanVariable> {

	protected BooleanVariable(Boolean originalValue, boolean shouldSync, String saveKey) {
		super(originalValue, shouldSync, saveKey);
	}
	
	@Override
	protected void writeToNBT(CompoundTag tag) {
		tag.putBoolean(this.saveKey, this.get());
	}

	@Override
	protected void readFromNBT(CompoundTag tag) {
		// Goes through set, so loading a value different from the current one raises the changed
		// mark.
		this.set(tag.getBoolean(this.saveKey));
	}

	@Override
	public Update getUpdate(int localId) {
		return new Update(localId, this.value);
	}

	public static class Update extends ScriptVariable.Update<Boolean> {

		private Update(int localId, Boolean data) {
			super(localId, data);
		}
		
		/**
		 * The base constructor calls readFromBuffer, so this override fills data while the object
		 * is still being built. That works because data is declared in the base class.
		 */
		public Update(ByteBuf buffer) {
			super(buffer);
		}
		
		@Override
		public void writeToBuffer(ByteBuf buffer) {
			// localId must be written before the value, in the same order readFromBuffer reads
			// them.
			super.writeToBuffer(buffer);
			buffer.writeBoolean(this.data);
		}
		
		@Override
		public void readFromBuffer(ByteBuf buffer) {
			super.readFromBuffer(buffer);
			this.data = buffer.readBoolean();
		}

		@Override
		public ScriptVariableType getType() {
			return SScaryScriptVariables.BOOLEAN.get();
		}
	}
 	
	public static Builder<Boolean, BooleanVariable> create() {
		return new Builder<Boolean, BooleanVariable>(false, BooleanVariable::new);
	}
}
