/*
 * Darkness for every player for 2400 to 4799 ticks, sent as a DarkWorldPacket that carries the on
 * or off flag.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.network.DarkWorldPacket;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;

/**
 * A while of darkness for every player
 */
public class DarkWorldScript extends ClientStateScript {
    public DarkWorldScript(MinecraftServer server) {
        // 2400 is the minimum; ClientStateScript picks up to twice that, less one.
        super(SScaryScripts.DARK_WORLD.get(), server, 2400);
    }
    
    @Override
    protected CustomPacketPayload packet(boolean on) {
        return new DarkWorldPacket(on);
    }
}
