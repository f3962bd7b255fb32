// Stand-in: only what sscary calls.
package net.minecraft.util;

import net.minecraft.network.chat.*;

public interface FormattedCharSequence {
	boolean accept(FormattedCharSink sink);

	static FormattedCharSequence forward(String text, Style style) {
		return sink -> {
			// Passes each UTF-16 char here, so a surrogate pair arrives as two halves, whereas the
			// game joins it into one code point.
			for (int i = 0; i < text.length(); i++)
				if (!sink.accept(i, style, text.charAt(i))) return false;
			return true;
		};
	}
}
