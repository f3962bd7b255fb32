// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.network.chat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapLike;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.network.codec.StreamCodec;

/** Stand-in: a component is always a map: text or translate (+ with: arguments as components), color, set formats as flags, extra. */
public final class ComponentSerialization {
    public static final Codec<Component> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Component input) {
            return DataResult.success(encode(ops, input));
        }

        @Override
        public <T> DataResult<Component> parse(DynamicOps<T> ops, T input) {
            try {
                return DataResult.success(decode(ops, input));
            } catch (RuntimeException e) {
                return DataResult.error(() -> "Not a component: " + input + " (" + e.getMessage() + ")");
            }
        }
    };
    public static final StreamCodec<RegistryFriendlyByteBuf, Component> STREAM_CODEC = StreamCodec.of(
            (buf, c) -> {
                try {
                    NbtIo.writeAnyTag(CODEC.encodeStart(NbtOps.INSTANCE, c).getOrThrow(), new ByteBufOutputStream(buf));
                } catch (IOException e) {
                    throw new EncoderException(e);
                }
            },
            buf -> {
                try {
                    return CODEC.parse(NbtOps.INSTANCE, NbtIo.readAnyTag(new ByteBufInputStream(buf), NbtAccounter.unlimitedHeap())).getOrThrow();
                } catch (IOException | IllegalStateException e) {
                    throw new DecoderException(e);
                }
            });
    public static final StreamCodec<RegistryFriendlyByteBuf, Component> TRUSTED_STREAM_CODEC = STREAM_CODEC;

    private ComponentSerialization() {}

    private static <T> T encode(DynamicOps<T> ops, Component c) {
        Map<T, T> map = new LinkedHashMap<>();
        if (c.getContents() instanceof TranslatableContents t) {
            map.put(ops.createString("translate"), ops.createString(t.getKey()));
            if (t.getFallback() != null) map.put(ops.createString("fallback"), ops.createString(t.getFallback()));
            if (t.getArgs().length > 0) {
                List<T> args = new ArrayList<>();
                for (Object a : t.getArgs()) args.add(encode(ops, a instanceof Component ac ? ac : Component.literal(String.valueOf(a))));
                map.put(ops.createString("with"), ops.createList(args.stream()));
            }
        } else {
            map.put(ops.createString("text"), ops.createString(c.getContents() instanceof PlainTextContents p ? p.text() : ""));
        }
        Style style = c.getStyle();
        if (style.getColor() != null) map.put(ops.createString("color"), ops.createString(style.getColor().serialize()));
        for (ChatFormatting f : style.getFormats()) map.put(ops.createString(f.getName()), ops.createBoolean(true));
        if (!c.getSiblings().isEmpty())
            map.put(ops.createString("extra"), ops.createList(c.getSiblings().stream().map(s -> encode(ops, s))));
        return ops.createMap(map);
    }

    private static <T> Component decode(DynamicOps<T> ops, T input) {
        MapLike<T> map = ops.getMap(input).getOrThrow();
        Function<String, String> str = k -> map.get(k) == null ? null : ops.getStringValue(map.get(k)).getOrThrow();
        MutableComponent c;
        if (str.apply("translate") != null) {
            List<Object> args = new ArrayList<>();
            if (map.get("with") != null)
                ops.getStream(map.get("with")).getOrThrow().forEach(a -> args.add(decode(ops, a)));
            c = new MutableComponent(new TranslatableContents(str.apply("translate"), str.apply("fallback"), args.toArray()), new ArrayList<>(), Style.EMPTY);
        } else {
            c = Component.literal(str.apply("text") == null ? "" : str.apply("text"));
        }
        Style style = Style.EMPTY;
        if (str.apply("color") != null) style = style.withColor(TextColor.parseColor(str.apply("color")));
        for (ChatFormatting f : ChatFormatting.values())
            if (f.isFormat() && map.get(f.getName()) != null && ops.getBooleanValue(map.get(f.getName())).getOrThrow()) style = style.applyFormat(f);
        c.setStyle(style);
        if (map.get("extra") != null) ops.getStream(map.get("extra")).getOrThrow().forEach(s -> c.append(decode(ops, s)));
        return c;
    }
}
