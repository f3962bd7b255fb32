// Stand-in: only what sscary calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	/**
	 * Without an equals method these tags compare by identity, while Minecraft's numeric tags
	 * compare values.
	 */
	final Number value;

	NumericTag(Number value) {
		this.value = value;
	}

	public byte getAsByte() { return value.byteValue(); }
	public int getAsInt() { return value.intValue(); }
	public long getAsLong() { return value.longValue(); }
	public float getAsFloat() { return value.floatValue(); }
	public double getAsDouble() { return value.doubleValue(); }
}
