/*
 * Integer script variable with a default of 0, unless the builder's defaultValue changes it. It is
 * saved with putInt under its save key and sent as localId followed by a four-byte int.
 */
package solvarel.sscary.common.script.variable;

import solvarel.sscary.common.registry.SScaryScriptVariables;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.CompoundTag;

public class IntegerVariable extends ScriptVariable<Integer, IntegerVariable> {

	protected IntegerVariable(Integer originalValue, boolean shouldSync, String saveKey) {
		super(originalValue, shouldSync, saveKey);
	}
	
	@Override
	protected void writeToNBT(CompoundTag tag) {
		tag.putInt(this.saveKey, this.get());
	}

	@Override
	protected void readFromNBT(CompoundTag tag) {
		// A missing key never reaches here, since load checks for it first; set raises the changed
		// mark only if the loaded value differs.
		this.set(tag.getInt(this.saveKey));
	}

	@Override
	public Update getUpdate(int localId) {
		return new Update(localId, this.value);
	}

	public static class Update extends ScriptVariable.Update<Integer> {

		private Update(int localId, Integer data) {
			super(localId, data);
		}
		
		/**
		 * Filled by the overridden readFromBuffer, which the base constructor calls.
		 */
		public Update(ByteBuf buffer) {
			super(buffer);
		}
		
		@Override
		public void writeToBuffer(ByteBuf buffer) {
			super.writeToBuffer(buffer);
			// The order must match readFromBuffer: localId first, then the value.
			buffer.writeInt(this.data);
		}
		
		@Override
		public void readFromBuffer(ByteBuf buffer) {
			super.readFromBuffer(buffer);
			this.data = buffer.readInt();
		}

		@Override
		public ScriptVariableType getType() {
			return SScaryScriptVariables.INTEGER.get();
		}
	}
 	
	public static Builder<Integer, IntegerVariable> create() {
		return new Builder<Integer, IntegerVariable>(0, IntegerVariable::new);
	}
}
