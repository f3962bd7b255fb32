// Stand-in: only what sscary calls.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.*;

public abstract class RenderFrameEvent extends Event {
	public static class Pre extends RenderFrameEvent {
		/**
		 * Discards the tick, which NeoForge keeps.
		 */
		public Pre(float partialTick) {}
	}
	public static class Post extends RenderFrameEvent {
		public Post(float partialTick) {}
	}
}
