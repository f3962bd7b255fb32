// Stand-in: only what sscary calls.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.player.*;
import net.neoforged.bus.api.*;

public abstract class ClientPlayerNetworkEvent extends Event {
	LocalPlayer player;
	protected ClientPlayerNetworkEvent(LocalPlayer player) { this.player = player; }
	public LocalPlayer getPlayer() { return player; }
	public static class LoggingIn extends ClientPlayerNetworkEvent {
		public LoggingIn(LocalPlayer player) { super(player); }
	}
	public static class LoggingOut extends ClientPlayerNetworkEvent {
		public LoggingOut(LocalPlayer player) { super(player); }
	}
}
