package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.network.DarkWorldPacket;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * A while of darkness for every player, players joining meanwhile included
 */
public class DarkWorldScript extends Script {
    private final IntegerVariable totalTime = IntegerVariable.create().save("totalTime").define(this);
    private final IntegerVariable elapsedTime = IntegerVariable.create().save("elapsedTime").define(this);
    
    public DarkWorldScript(MinecraftServer server) {
        super(SScaryScripts.DARK_WORLD.get(), server);
    }
    
    @Override
    public void onStart() {
        if(totalTime.get() == 0) totalTime.set(random.nextInt(2400) + 2400);
        PacketDistributor.sendToAllPlayers(new DarkWorldPacket(true));
    }
    
    @Override
    public void onPlayerJoin(ServerPlayer player) {
        PacketDistributor.sendToPlayer(player, new DarkWorldPacket(true));
    }
    
    @Override
    public void tick() {
        if(elapsedTime.get() >= totalTime.get()) {
            end();
            return;
        }
        elapsedTime.set(elapsedTime.get() + 1);
    }
    
    @Override
    public void onEnd() {
        PacketDistributor.sendToAllPlayers(new DarkWorldPacket(false));
    }
}
