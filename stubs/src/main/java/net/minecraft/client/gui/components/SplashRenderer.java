// Stand-in: only what sscary calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;

/**
 * The splash text is drawn without rotation or scaling.
 */
public class SplashRenderer {
	protected final String splash;

	public SplashRenderer(String splash) {
		this.splash = splash;
	}

	public void render(GuiGraphics gfx, int screenWidth, Font font, int color) { gfx.drawCenteredString(font, splash, screenWidth / 2 + 123, 69, 0xFFFF00 | color); }
}
