/*
 * Script variable holding a float that defaults to 0. It is stored in NBT under its save key and
 * sent to clients as an Update packet. The Update writes the parent's fields first and the float
 * last, and reading must keep that order to stay aligned.
 */
package solvarel.sscary.common.script.variable;

import solvarel.sscary.common.registry.SScaryScriptVariables;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.CompoundTag;

public class FloatVariable extends ScriptVariable<Float, FloatVariable> {

	protected FloatVariable(Float originalValue, boolean shouldSync, String saveKey) {
		super(originalValue, shouldSync, saveKey);
	}
	
	@Override
	protected void writeToNBT(CompoundTag tag) {
		tag.putFloat(this.saveKey, this.get());
	}

	@Override
	protected void readFromNBT(CompoundTag tag) {
		this.set(tag.getFloat(this.saveKey));
	}

	@Override
	public Update getUpdate(int localId) {
		return new Update(localId, this.value);
	}

	public static class Update extends ScriptVariable.Update<Float> {

		private Update(int localId, Float data) {
			super(localId, data);
		}
		
		public Update(ByteBuf buffer) {
			super(buffer);
		}
		
		@Override
		public void writeToBuffer(ByteBuf buffer) {
			super.writeToBuffer(buffer);
			buffer.writeFloat(this.data);
		}
		
		@Override
		public void readFromBuffer(ByteBuf buffer) {
			super.readFromBuffer(buffer);
			this.data = buffer.readFloat();
		}

		@Override
		public ScriptVariableType getType() {
			// This registry entry identifies the update type, so the receiver can build the
			// matching Update from the buffer.
			return SScaryScriptVariables.FLOAT.get();
		}		
	}
 	
	public static Builder<Float, FloatVariable> create() {
		return new Builder<Float, FloatVariable>(0f, FloatVariable::new);
	}
}
