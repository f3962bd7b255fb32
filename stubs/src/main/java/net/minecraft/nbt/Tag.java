// Stand-in: only what sscary calls.
package net.minecraft.nbt;

import java.io.*;

public interface Tag {
	byte TAG_INT = 3, TAG_LONG = 4, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_INT_ARRAY = 11;

	byte getId();

	void write(DataOutput out) throws IOException;

	/**
	 * Numeric tags give Object's default text here, not Minecraft's SNBT.
	 */
	default String getAsString() { return toString(); }
}
