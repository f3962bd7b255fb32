// Stand-in: only what sscary calls.
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.*;
import net.minecraft.locale.*;

public record TranslatableContents(String getKey, Object[] getArgs) {
	/**
	 * Formats the translated text with String.format here, whereas the game's toString prints the
	 * key and arguments instead of the translation.
	 */
	@Override
	public String toString() {
		String format = Language.getInstance().getOrDefault(getKey);
		try {
			return String.format(format, Stream.of(getArgs).map(a -> a instanceof Component c ? c.getString() : a).toArray());
		} catch (IllegalFormatException e) {
			return format;
		}
	}
}
