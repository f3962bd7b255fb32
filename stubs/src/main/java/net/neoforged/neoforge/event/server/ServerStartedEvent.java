// Stand-in: only what sscary calls.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.*;

public class ServerStartedEvent extends ServerLifecycleEvent {
	public ServerStartedEvent(MinecraftServer server) { super(server); }
}
