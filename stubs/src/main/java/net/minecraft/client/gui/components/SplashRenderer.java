// Stand-in: only what sscary calls.
package net.minecraft.client.gui.components;

import com.mojang.math.*;
import net.minecraft.client.gui.*;

public class SplashRenderer {
	protected final String splash;

	public SplashRenderer(String splash) {
		this.splash = splash;
	}

	public void render(GuiGraphics gfx, int screenWidth, Font font, int color) {
		gfx.pose().pushPose();
		gfx.pose().translate(screenWidth / 2f + 123, 69, 0);
		gfx.pose().mulPose(Axis.ZP.rotationDegrees(-20));
		gfx.drawCenteredString(font, splash, 0, -8, 0xFFFF00 | color);
		gfx.pose().popPose();
	}
}
