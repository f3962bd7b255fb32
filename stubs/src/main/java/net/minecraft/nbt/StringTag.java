// Stand-in: only what sscary calls.
package net.minecraft.nbt;

import java.io.*;

public record StringTag(String getAsString) implements Tag {
	/**
	 * A null string is accepted here, while Minecraft rejects it.
	 */
	public static StringTag valueOf(String value) { return new StringTag(value); }

	@Override public byte getId() { return TAG_STRING; }
	@Override public void write(DataOutput out) throws IOException { out.writeUTF(getAsString); }
}
