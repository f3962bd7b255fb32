// Stand-in: only what sscary calls.
package net.minecraft.nbt;

import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;

public class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();

	@Override public Tag createString(String value) { return StringTag.valueOf(value); }

	@Override
	public Tag createList(Stream<Tag> values) {
		ListTag list = new ListTag();
		values.forEach(list::add);
		return list;
	}

	@Override
	public Tag createMap(Map<Tag, Tag> map) {
		CompoundTag tag = new CompoundTag();
		map.forEach((k, v) -> tag.put(k.getAsString(), v));
		return tag;
	}

	/**
	 * Wrong tag types give toString or a ClassCastException here, while Minecraft's ops return an
	 * error result.
	 */
	@Override public String getStringValue(Tag input) { return input.getAsString(); }
	@Override public Stream<Tag> getStream(Tag input) { return ((ListTag) input).stream(); }
	@Override public MapLike<Tag> getMap(Tag input) { return ((CompoundTag) input)::get; }
}
