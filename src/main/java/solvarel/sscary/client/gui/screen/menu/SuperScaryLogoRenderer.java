/*
 * Draws the mod's logo in place of the game's on the title screen.
 */
package solvarel.sscary.client.gui.screen.menu;

import solvarel.sscary.SScary;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.resources.ResourceLocation;

public class SuperScaryLogoRenderer extends LogoRenderer
{
	private static final ResourceLocation LOGO = SScary.getResource("textures/gui/title/logo.png");
	private final boolean keepLogoThroughFade;

	public SuperScaryLogoRenderer(boolean keepLogoThroughFade)
	{
		super(keepLogoThroughFade);
		this.keepLogoThroughFade = keepLogoThroughFade;
	}

	@Override
	public void renderLogo(GuiGraphics gfx, int screenWidth, float transparency, int height)
	{
		// Same place and size as the game's logo: 256 by 44, centred.
		if (keepLogoThroughFade || transparency > 0)
			gfx.blit(LOGO, screenWidth / 2 - 128, height, 0, 0, 256, 44, 256, 64);
	}
}
