// Stand-in: only what sscary calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

/**
 * Shows only the title and reason text, with no back button.
 */
public class DisconnectedScreen extends Screen {
	private final Screen parent;
	private final Component reason;

	public DisconnectedScreen(Screen parent, Component title, Component reason) {
		super(title);
		this.parent = parent;
		this.reason = reason;
	}

	@Override
	public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
		gfx.drawCenteredString(font, title, width / 2, 90, 0xAAAAAA);
		gfx.drawCenteredString(font, reason, width / 2, 120, 0xFFFFFF);
	}

	@Override
	public void onClose() { minecraft.setScreen(parent); }
}
