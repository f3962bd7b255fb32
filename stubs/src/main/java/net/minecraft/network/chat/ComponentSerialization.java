// Stand-in: only what sscary calls.
package net.minecraft.network.chat;

import com.mojang.serialization.*;
import io.netty.buffer.*;
import java.io.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public final class ComponentSerialization {
	public static final Codec<Component> CODEC = new Codec<>() {
		@Override
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Component input) {
			return new DataResult<>(encode(ops, input), null);
		}

		@Override
		public <T> DataResult<Component> parse(DynamicOps<T> ops, T input) {
			try {
				return new DataResult<>(decode(ops, input), null);
			} catch (RuntimeException e) {
				return new DataResult<>(null, "Not a component: " + input);
			}
		}
	};
	public static final StreamCodec<RegistryFriendlyByteBuf, Component> STREAM_CODEC = StreamCodec.of((buf, c) -> {
		try {
			NbtIo.writeAnyTag(encode(NbtOps.INSTANCE, c), new ByteBufOutputStream(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}, buf -> {
		try {
			return decode(NbtOps.INSTANCE, NbtIo.readAnyTag(new ByteBufInputStream(buf), null));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	});
	public static final StreamCodec<RegistryFriendlyByteBuf, Component> TRUSTED_STREAM_CODEC = STREAM_CODEC;

	/**
	 * Only text or translate, color and extra are written; Minecraft's codec also handles other
	 * content types and style fields.
	 */
	private static <T> T encode(DynamicOps<T> ops, Component c) {
		Map<T, T> map = new LinkedHashMap<>();
		if (c.getContents() instanceof TranslatableContents t) {
			map.put(ops.createString("translate"), ops.createString(t.getKey()));
			map.put(ops.createString("with"), ops.createList(Stream.of(t.getArgs()).map(a -> encode(ops, a instanceof Component ac ? ac : Component.literal(String.valueOf(a))))));
		} else {
			map.put(ops.createString("text"), ops.createString((String) c.getContents()));
		}
		if (c.getStyle().color() != null) map.put(ops.createString("color"), ops.createString(c.getStyle().color().name()));
		map.put(ops.createString("extra"), ops.createList(c.getSiblings().stream().map(s -> encode(ops, s))));
		return ops.createMap(map);
	}

	private static <T> Component decode(DynamicOps<T> ops, T input) {
		MapLike<T> map = ops.getMap(input);
		T key = map.get("translate");
		MutableComponent c = key == null ? Component.literal(ops.getStringValue(map.get("text")))
				: Component.translatable(ops.getStringValue(key), ops.getStream(map.get("with")).map(a -> decode(ops, a)).toArray());
		if (map.get("color") != null) c.withStyle(ChatFormatting.valueOf(ops.getStringValue(map.get("color"))));
		ops.getStream(map.get("extra")).forEach(s -> c.append(decode(ops, s)));
		return c;
	}
}
