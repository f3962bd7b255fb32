// Stand-in: only what sscary calls.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;

/**
 * Every character is 6 wide instead of real glyph widths, and lines break only at spaces.
 */
public class Font {
	public final int lineHeight = 9;

	public int width(String text) { return text.length() * 6; }

	public List<FormattedCharSequence> split(Component text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		String line = "";
		for (String word : text.getString().split(" ")) {
			if (!line.isEmpty() && width(line + " " + word) > maxWidth) {
				lines.add(FormattedCharSequence.forward(line, Style.EMPTY));
				line = "";
			}
			line += (line.isEmpty() ? "" : " ") + word;
		}
		lines.add(FormattedCharSequence.forward(line, Style.EMPTY));
		return lines;
	}

	public int wordWrapHeight(Component text, int maxWidth) { return split(text, maxWidth).size() * lineHeight; }
}
