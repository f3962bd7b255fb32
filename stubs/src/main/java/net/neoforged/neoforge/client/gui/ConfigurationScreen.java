// Stand-in: only what sscary calls.
package net.neoforged.neoforge.client.gui;

import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;

public class ConfigurationScreen extends Screen {
	private final ModContainer mod;
	private final Screen parent;
	private final List<String> lines = new ArrayList<>();

	public ConfigurationScreen(ModContainer mod, Screen parent) {
		super(Component.literal(mod.getModId() + " configuration"));
		this.mod = mod;
		this.parent = parent;
	}

	@Override
	protected void init() {
		lines.clear();
		mod.getConfigs().forEach((type, spec) -> {
			lines.add(type + ":");
			for (ModConfigSpec.ConfigValue<?> v : spec.getValues())
				lines.add("  " + v + " (default " + v.getDefault() + ")" + (v.comment.isEmpty() ? "" : "  # " + v.comment));
		});
	}

	@Override
	public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
		gfx.drawCenteredString(font, title, width / 2, 8, 0xFFFFFFFF);
		for (int i = 0; i < lines.size(); i++) gfx.drawString(font, lines.get(i), 8, 24 + i * 10, 0xFFFFFFFF);
	}

	@Override
	public void onClose() { minecraft.setScreen(parent); }
}
