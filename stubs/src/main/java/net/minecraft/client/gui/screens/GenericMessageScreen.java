// Stand-in: only what sscary calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class GenericMessageScreen extends Screen {
	public GenericMessageScreen(Component message) {
		super(message);
	}

	@Override
	public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
		gfx.drawCenteredString(font, title, width / 2, 70, 0xFFFFFF);
	}
}
