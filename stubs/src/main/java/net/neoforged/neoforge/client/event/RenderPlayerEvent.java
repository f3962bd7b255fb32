// Stand-in: only what sscary calls.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.player.*;

public abstract class RenderPlayerEvent extends PlayerEvent {
	private final float partialTick;

	protected RenderPlayerEvent(Player player, float partialTick) { super(player); this.partialTick = partialTick; }

	public float getPartialTick() { return partialTick; }

	public static class Pre extends RenderPlayerEvent implements ICancellableEvent {
		public Pre(Player player, float partialTick) { super(player, partialTick); }
	}
}
