/*
 * Turns a client-side state on for everyone at start and for each player who joins meanwhile,
 * keeps it for a random number of ticks, then turns it off for everyone. Subclasses only build the
 * packet for on or off.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.ScriptType;
import solvarel.sscary.common.script.variable.IntegerVariable;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * A random while during which a client state is on for every player, players joining meanwhile included
 */
public abstract class ClientStateScript extends Script {
    /**
     * 0 means not yet chosen; it is saved, so a reloaded script keeps its length.
     */
    private final IntegerVariable totalTime = IntegerVariable.create().save("totalTime").define(this);
    private final IntegerVariable elapsedTime = IntegerVariable.create().save("elapsedTime").define(this);
    private final int minimumTime;
    
    protected ClientStateScript(ScriptType<? extends Script> type, MinecraftServer server, int minimumTime) {
        super(type, server);
        this.minimumTime = minimumTime;
    }
    
    protected abstract CustomPacketPayload packet(boolean on);
    
    @Override
    public void onStart() {
        // Chosen only once: random.nextInt(min) + min gives min to 2 * min - 1, e.g. 2400 to 4799
        // for a minimum of 2400.
        if(totalTime.get() == 0) totalTime.set(random.nextInt(minimumTime) + minimumTime);
        PacketDistributor.sendToAllPlayers(packet(true));
    }
    
    @Override
    public void onPlayerJoin(ServerPlayer player) {
        PacketDistributor.sendToPlayer(player, packet(true));
    }
    
    @Override
    public void tick() {
        // end is called on the tick after elapsedTime has reached totalTime.
        if(elapsedTime.get() >= totalTime.get()) {
            end();
            return;
        }
        elapsedTime.set(elapsedTime.get() + 1);
    }
    
    @Override
    public void onEnd() {
        PacketDistributor.sendToAllPlayers(packet(false));
    }
}
