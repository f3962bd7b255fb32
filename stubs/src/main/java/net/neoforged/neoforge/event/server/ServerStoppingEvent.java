// Stand-in: only what sscary calls.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.*;

public class ServerStoppingEvent extends ServerLifecycleEvent {
	public ServerStoppingEvent(MinecraftServer server) { super(server); }
}
