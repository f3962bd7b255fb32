// Stand-in: only what sscary calls.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public final class NbtIo {
	public static void writeCompressed(CompoundTag tag, Path path) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(Files.newOutputStream(path))))) {
			writeAnyTag(tag, out);
		}
	}

	public static CompoundTag readCompressed(Path path, NbtAccounter accounter) throws IOException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(Files.newInputStream(path))))) {
			return (CompoundTag) readAnyTag(in, accounter);
		}
	}

	public static void writeAnyTag(Tag tag, DataOutput out) throws IOException {
		out.writeByte(tag.getId());
		out.writeUTF("");
		tag.write(out);
	}

	/**
	 * The accounter's size limit is not applied.
	 */
	public static Tag readAnyTag(DataInput in, NbtAccounter accounter) throws IOException {
		byte id = in.readByte();
		in.readUTF();
		return read(in, id);
	}

	/**
	 * Any ID not handled below, byte and float included, is read as a compound; Minecraft decodes
	 * every NBT type.
	 */
	private static Tag read(DataInput in, byte id) throws IOException {
		switch (id) {
			case Tag.TAG_INT: return IntTag.valueOf(in.readInt());
			case Tag.TAG_LONG: return LongTag.valueOf(in.readLong());
			case Tag.TAG_DOUBLE: return DoubleTag.valueOf(in.readDouble());
			case Tag.TAG_STRING: return StringTag.valueOf(in.readUTF());
			case Tag.TAG_INT_ARRAY: {
				int[] a = new int[in.readInt()];
				for (int i = 0; i < a.length; i++) a[i] = in.readInt();
				return new IntArrayTag(a);
			}
			case Tag.TAG_LIST: {
				byte type = in.readByte();
				ListTag list = new ListTag();
				for (int n = in.readInt(); n > 0; n--) list.add(read(in, type));
				return list;
			}
		}
		CompoundTag tag = new CompoundTag();
		for (byte t; (t = in.readByte()) != 0; ) {
			String key = in.readUTF();
			tag.put(key, read(in, t));
		}
		return tag;
	}
}
