// Stand-in: only what sscary calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

/**
 * Draws just the logo, splash and version text, with no buttons or panorama.
 */
public class TitleScreen extends Screen {
	protected SplashRenderer splash;
	private final LogoRenderer logoRenderer;

	public TitleScreen() {
		this(false, new LogoRenderer(false));
	}

	public TitleScreen(boolean fading, LogoRenderer logoRenderer) {
		super(Component.empty());
		this.logoRenderer = logoRenderer;
	}

	@Override
	public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
		logoRenderer.renderLogo(gfx, width, 1, 30);
		if (splash != null)
			splash.render(gfx, width, font, 0xFF000000);
		gfx.drawString(font, "Minecraft 1.21.1", 2, height - 10, 0xFFFFFFFF);
	}
}
