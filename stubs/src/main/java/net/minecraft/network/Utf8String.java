// Stand-in: only what sscary calls.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;

public final class Utf8String {
	public static void write(ByteBuf buf, CharSequence text, int maxLength) {
		byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
		// Plain int length, unchecked; Minecraft uses a checked VarInt.
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	public static String read(ByteBuf buf, int maxLength) { return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString(); }
}
