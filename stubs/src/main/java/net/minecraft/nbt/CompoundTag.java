// Stand-in: only what sscary calls.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag put(String key, Tag tag) { return tags.put(key, tag); }
	/**
	 * Bytes and booleans are stored as IntTag and floats as DoubleTag here; Minecraft uses ByteTag
	 * and FloatTag, so written type IDs differ.
	 */
	public void putByte(String key, byte v) { putInt(key, v); }
	public void putInt(String key, int v) { put(key, IntTag.valueOf(v)); }
	public void putLong(String key, long v) { put(key, LongTag.valueOf(v)); }
	public void putFloat(String key, float v) { put(key, DoubleTag.valueOf(v)); }
	public void putString(String key, String v) { put(key, StringTag.valueOf(v)); }
	public void putBoolean(String key, boolean v) { putInt(key, v ? 1 : 0); }
	public void putUUID(String key, UUID v) { put(key, NbtUtils.createUUID(v)); }

	public Tag get(String key) { return tags.get(key); }
	public Set<String> getAllKeys() { return tags.keySet(); }
	public boolean contains(String key) { return tags.containsKey(key); }

	private NumericTag num(String key) { return tags.get(key) instanceof NumericTag n ? n : IntTag.valueOf(0); }

	public byte getByte(String key) { return num(key).getAsByte(); }
	public int getInt(String key) { return num(key).getAsInt(); }
	public long getLong(String key) { return num(key).getAsLong(); }
	public float getFloat(String key) { return num(key).getAsFloat(); }
	public boolean getBoolean(String key) { return getInt(key) != 0; }
	public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }
	public UUID getUUID(String key) { return NbtUtils.loadUUID(get(key)); }
	public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

	public ListTag getList(String key, int type) {
		return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).getId() == type) ? l : new ListTag();
	}

	@Override public byte getId() { return TAG_COMPOUND; }

	@Override
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}
}
