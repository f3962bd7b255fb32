// Stand-in: only what sscary calls.
package net.minecraft.network.chat;

import net.minecraft.*;

public record Style(ChatFormatting color) {
	public static final Style EMPTY = new Style(null);

	/**
	 * Only the last format is kept, unlike Minecraft.
	 */
	public Style applyFormats(ChatFormatting... formats) { return formats.length == 0 ? this : new Style(formats[formats.length - 1]); }
}
