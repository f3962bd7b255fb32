// Stand-in: only what sscary calls.
package net.minecraft.client.resources.language;

import net.minecraft.locale.*;

public class I18n {
	public static boolean exists(String key) { return Language.getInstance().has(key); }

	/**
	 * A bad format string throws here, while Minecraft returns a "Format error" text instead.
	 */
	public static String get(String key, Object... args) { return String.format(Language.getInstance().getOrDefault(key), args); }
}
