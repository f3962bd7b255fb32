// Stand-in: only what sscary calls.
package net.minecraft.client.resources.language;

import java.util.*;
import net.minecraft.locale.*;

public class I18n {
	public static boolean exists(String key) {
		return Language.getInstance().has(key);
	}

	public static String get(String key, Object... args) {
		String format = Language.getInstance().getOrDefault(key);
		try {
			return String.format(format, args);
		} catch (IllegalFormatException e) {
			return "Format error: " + format;
		}
	}
}
