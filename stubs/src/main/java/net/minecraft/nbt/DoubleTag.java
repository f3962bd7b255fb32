// Stand-in: only what sscary calls.
package net.minecraft.nbt;

import java.io.*;

public class DoubleTag extends NumericTag {
	private DoubleTag(double value) {
		super(value);
	}

	/**
	 * This always makes a new tag, while Minecraft reuses one shared tag for 0.0.
	 */
	public static DoubleTag valueOf(double value) { return new DoubleTag(value); }

	@Override public byte getId() { return TAG_DOUBLE; }
	@Override public void write(DataOutput out) throws IOException { out.writeDouble(value.doubleValue()); }
}
