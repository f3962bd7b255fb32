// Stand-in: only what sscary calls.
package net.minecraft.nbt;

import java.io.*;

/**
 * As a record, this compares arrays by identity, while Minecraft compares their contents.
 */
public record IntArrayTag(int[] getAsIntArray) implements Tag {
	@Override public byte getId() { return TAG_INT_ARRAY; }

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeInt(getAsIntArray.length);
		for (int i : getAsIntArray) out.writeInt(i);
	}
}
