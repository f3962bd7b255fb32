// Stand-in: only what sscary calls.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
	/**
	 * An index out of range throws here, while Minecraft's getters return an empty default.
	 */
	public CompoundTag getCompound(int i) { return get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
	public int getInt(int i) { return get(i) instanceof IntTag t ? t.getAsInt() : 0; }
	public String getString(int i) { return get(i).getAsString(); }

	@Override public byte getId() { return TAG_LIST; }

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeByte(isEmpty() ? 0 : get(0).getId());
		out.writeInt(size());
		for (Tag t : this) t.write(out);
	}
}
