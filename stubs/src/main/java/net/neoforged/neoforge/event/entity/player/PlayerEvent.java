// Stand-in: only what sscary calls.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class PlayerEvent extends LivingEvent {
	protected PlayerEvent(Player player) { super(player); }
	public Player getEntity() { return (Player) super.getEntity(); }
	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Player player) { super(player); }
	}
	public static class PlayerLoggedOutEvent extends PlayerEvent {
		public PlayerLoggedOutEvent(Player player) { super(player); }
	}
	public static class PlayerRespawnEvent extends PlayerEvent {
		/**
		 * Ignores endConquered in this stub, unlike NeoForge, which keeps it for isEndConquered.
		 */
		public PlayerRespawnEvent(Player player, boolean endConquered) { super(player); }
	}
	public static class Clone extends PlayerEvent {
		/**
		 * Drops original and wasDeath in this stub, unlike NeoForge, which exposes them through
		 * getOriginal and isWasDeath.
		 */
		public Clone(Player newPlayer, Player original, boolean wasDeath) { super(newPlayer); }
	}
	public static class StartTracking extends PlayerEvent {
		Entity target;
		public StartTracking(Player player, Entity target) {
			super(player);
			this.target = target;
		}
		public Entity getTarget() { return target; }
	}
}
