// Stand-in: only what sscary calls.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.neoforged.bus.api.*;

public abstract class ScreenEvent extends Event {
	Screen screen;
	protected ScreenEvent(Screen screen) { this.screen = screen; }
	public Screen getScreen() { return screen; }
	public static class Opening extends ScreenEvent implements ICancellableEvent {
		Screen newScreen;
		/**
		 * Drops currentScreen, which NeoForge exposes through getCurrentScreen.
		 */
		public Opening(Screen currentScreen, Screen screen) {
			super(screen);
			newScreen = screen;
		}
		public Screen getNewScreen() { return newScreen; }
		public void setNewScreen(Screen newScreen) { this.newScreen = newScreen; }
	}
	public static abstract class Init extends ScreenEvent {
		protected Init(Screen screen) { super(screen); }
		public static class Post extends Init {
			public Post(Screen screen) { super(screen); }
		}
	}
	public static abstract class Render extends ScreenEvent {
		GuiGraphics guiGraphics;
		protected Render(Screen screen, GuiGraphics guiGraphics) {
			super(screen);
			this.guiGraphics = guiGraphics;
		}
		public GuiGraphics getGuiGraphics() { return guiGraphics; }
		public static class Post extends Render {
			/**
			 * Discards mouse position and partial tick, which NeoForge exposes.
			 */
			public Post(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { super(screen, guiGraphics); }
		}
	}
}
