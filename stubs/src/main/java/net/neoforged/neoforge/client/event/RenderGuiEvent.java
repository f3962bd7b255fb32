// Stand-in: only what sscary calls.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.*;
import net.neoforged.bus.api.*;

public abstract class RenderGuiEvent extends Event {
	GuiGraphics guiGraphics;
	protected RenderGuiEvent(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
	public GuiGraphics getGuiGraphics() { return guiGraphics; }
	public static class Pre extends RenderGuiEvent {
		/**
		 * Discards partialTick; NeoForge's event keeps its tick timing.
		 */
		public Pre(GuiGraphics guiGraphics, float partialTick) { super(guiGraphics); }
	}
	public static class Post extends RenderGuiEvent {
		public Post(GuiGraphics guiGraphics, float partialTick) { super(guiGraphics); }
	}
}
