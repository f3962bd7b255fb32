/*
 * Script variable holding a UUID that starts as null. Null is kept out of NBT by skipping the key
 * and is sent over the network as an empty string. On reading, NBT leaves the value untouched when
 * the key is absent, while the buffer maps the empty string back to null.
 */
package solvarel.sscary.common.script.variable;

import solvarel.sscary.common.registry.SScaryScriptVariables;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Utf8String;

public class UUIDVariable extends ScriptVariable<UUID, UUIDVariable> {

	protected UUIDVariable(UUID originalValue, boolean shouldSync, String saveKey) {
		super(originalValue, shouldSync, saveKey);
	}

	@Override
	protected void writeToNBT(CompoundTag tag) {
		// A null value writes no key, which readFromNBT treats as nothing to load.
		if (this.get() != null)
			tag.putUUID(this.saveKey, this.get());
	}

	@Override
	protected void readFromNBT(CompoundTag tag) {
		if (tag.contains(this.saveKey))
			this.set(tag.getUUID(this.saveKey));
	}

	@Override
	public Update getUpdate(int localId) {
		return new Update(localId, this.value);
	}
	
	public static class Update extends ScriptVariable.Update<UUID> {
		
		private Update(int localId, UUID data) {
			super(localId, data);
		}
		
		public Update(ByteBuf buffer) {
			super(buffer);
		}
		
		@Override
		public void writeToBuffer(ByteBuf buffer) {
			super.writeToBuffer(buffer);
			// an empty string stands for a null UUID
			Utf8String.write(buffer, this.data != null ? this.data.toString() : "", 32767);
		}
		@Override
		public void readFromBuffer(ByteBuf buffer) {
			super.readFromBuffer(buffer);
			// 32767 caps the string length; a non-empty string that is not a valid UUID makes
			// UUID.fromString throw IllegalArgumentException.
			var uuidString = Utf8String.read(buffer, 32767);
			if (uuidString.isEmpty())
				this.data = null;
			else this.data = UUID.fromString(uuidString);
		}

		@Override
		public ScriptVariableType getType() {
			return SScaryScriptVariables.UUID.get();
		}
	}
	 	
	public static Builder<UUID, UUIDVariable> create() {
		return new Builder<UUID, UUIDVariable>(null, UUIDVariable::new);
	}
	
}
