// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;
import java.nio.charset.StandardCharsets;

/** A VarInt byte count, then the UTF-8 bytes. */
public final class Utf8String {
    private Utf8String() {}

    public static void write(ByteBuf buf, CharSequence text, int maxLength) {
        if (text.length() > maxLength) throw new EncoderException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        VarInt.write(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    public static String read(ByteBuf buf, int maxLength) {
        int n = VarInt.read(buf);
        if (n < 0 || n > maxLength * 3 || n > buf.readableBytes()) throw new DecoderException("Bad string length " + n);
        String text = buf.readCharSequence(n, StandardCharsets.UTF_8).toString();
        if (text.length() > maxLength) throw new DecoderException("String too long (" + text.length() + " > " + maxLength + ")");
        return text;
    }
}
