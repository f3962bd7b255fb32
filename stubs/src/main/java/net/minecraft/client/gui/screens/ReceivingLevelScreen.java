// Stand-in: only what sscary calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class ReceivingLevelScreen extends Screen {
	public ReceivingLevelScreen() {
		super(Component.literal("Loading terrain..."));
	}

	@Override
	public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
		gfx.drawCenteredString(font, title, width / 2, height / 2 - 50, 0xFFFFFF);
	}
}
