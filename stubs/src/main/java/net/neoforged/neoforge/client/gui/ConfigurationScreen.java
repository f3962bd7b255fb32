// Stand-in: only what sscary calls.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;

public class ConfigurationScreen extends Screen {
	ModContainer mod;
	Screen parent;
	public ConfigurationScreen(ModContainer mod, Screen parent) {
		super(Component.literal(mod.getModId() + " configuration"));
		this.mod = mod;
		this.parent = parent;
	}
	/**
	 * Only lists each config value with its default; NeoForge's screen lets values be edited.
	 */
	public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
		gfx.drawCenteredString(font, title, width / 2, 8, -1);
		int[] y = {14};
		mod.getConfigs().forEach((type, spec) -> {
			gfx.drawString(font, type + ":", 8, y[0] += 10, -1);
			for (ModConfigSpec.ConfigValue<?> v : spec.getValues()) gfx.drawString(font, "  " + v + " (default " + v.getDefault() + ")", 8, y[0] += 10, -1);
		});
	}
	public void onClose() { minecraft.setScreen(parent); }
}
