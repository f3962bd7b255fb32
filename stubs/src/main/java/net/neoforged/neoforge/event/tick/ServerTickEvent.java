// Stand-in: only what sscary calls.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.*;
import net.neoforged.bus.api.*;

public abstract class ServerTickEvent extends Event {
	MinecraftServer server;
	protected ServerTickEvent(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
	public static class Pre extends ServerTickEvent {
		public Pre(MinecraftServer server) { super(server); }
	}
	public static class Post extends ServerTickEvent {
		public Post(MinecraftServer server) { super(server); }
	}
}
