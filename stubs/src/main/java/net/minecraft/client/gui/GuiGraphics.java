// Stand-in: only what sscary calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;

/**
 * Records draw calls as text lines instead of rendering them, and the GUI size is fixed at 427 by
 * 240.
 */
public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private final List<String> drawn = new ArrayList<>();

	public PoseStack pose() { return pose; }

	public int guiWidth() { return 427; }

	public int guiHeight() { return 240; }

	public void fill(int x1, int y1, int x2, int y2, int color) {
		if (color >>> 24 != 0 && x2 != x1 && y2 != y1)
			drawn.add(String.format("fill %d,%d,%d,%d #%08X", Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), color));
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		drawn.add("text \"" + text + "\"");
		return x + font.width(text);
	}

	public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x, y, color); }

	public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawString(font, text.getString(), x, y, color); }

	public void drawCenteredString(Font font, FormattedCharSequence text, int x, int y, int color) {
		StringBuilder out = new StringBuilder();
		text.accept((index, style, codePoint) -> {
			out.appendCodePoint(codePoint);
			return true;
		});
		drawString(font, out.toString(), x, y, color);
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texWidth, int texHeight) { drawn.add("blit " + texture); }

	public List<String> standInDrawn() { return drawn; }
}
