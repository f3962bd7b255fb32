// Stand-in: only what sscary calls.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.*;

public class ServerStartingEvent extends ServerLifecycleEvent {
	public ServerStartingEvent(MinecraftServer server) { super(server); }
}
