// Stand-in: only what sscary calls.
package net.minecraft.util;

import net.minecraft.network.chat.*;

public interface FormattedCharSink {
	boolean accept(int index, Style style, int codePoint);
}
