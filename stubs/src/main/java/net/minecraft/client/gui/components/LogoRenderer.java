// Stand-in: only what sscary calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.resources.*;

public class LogoRenderer {
	public static final ResourceLocation MINECRAFT_LOGO = ResourceLocation.withDefaultNamespace("textures/gui/title/minecraft.png");
	private final boolean keepLogoThroughFade;

	public LogoRenderer(boolean keepLogoThroughFade) {
		this.keepLogoThroughFade = keepLogoThroughFade;
	}

	public void renderLogo(GuiGraphics gfx, int screenWidth, float transparency) {
		renderLogo(gfx, screenWidth, transparency, 30);
	}

	public void renderLogo(GuiGraphics gfx, int screenWidth, float transparency, int height) {
		if (keepLogoThroughFade || transparency > 0)
			gfx.blit(MINECRAFT_LOGO, screenWidth / 2 - 128, height, 0, 0, 256, 44, 256, 64);
	}
}
