// Stand-in: only what sscary calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.resources.*;

/**
 * Records a single logo blit and ignores the fade arguments.
 */
public class LogoRenderer {
	public LogoRenderer(boolean keepLogoThroughFade) {}

	public void renderLogo(GuiGraphics gfx, int screenWidth, float transparency, int height) {
		gfx.blit(ResourceLocation.withDefaultNamespace("textures/gui/title/minecraft.png"), screenWidth / 2 - 128, height, 0, 0, 256, 44, 256, 64);
	}
}
