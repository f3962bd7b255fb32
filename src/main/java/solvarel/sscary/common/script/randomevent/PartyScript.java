/*
 * Wacky colours for every player for 1200 to 2399 ticks, sent as a PartyTimePacket that carries
 * the on or off flag.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.network.PartyTimePacket;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;

/**
 * A while of wacky colours for every player
 */
public class PartyScript extends ClientStateScript {
    public PartyScript(MinecraftServer server) {
        // 1200 is the minimum; ClientStateScript picks up to twice that, less one.
        super(SScaryScripts.PARTY.get(), server, 1200);
    }
    
    @Override
    protected CustomPacketPayload packet(boolean on) {
        return new PartyTimePacket(on);
    }
}
