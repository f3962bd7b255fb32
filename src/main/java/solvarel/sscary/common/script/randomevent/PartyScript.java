package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.network.PartyTimePacket;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * A while of wacky colours for every player, players joining meanwhile included
 */
public class PartyScript extends Script {
    private final IntegerVariable totalTime = IntegerVariable.create().save("totalTime").define(this);
    private final IntegerVariable elapsedTime = IntegerVariable.create().save("elapsedTime").define(this);
    
    public PartyScript(MinecraftServer server) {
        super(SScaryScripts.PARTY.get(), server);
    }
    
    @Override
    public void onStart() {
        if(totalTime.get() == 0) totalTime.set(random.nextInt(1200) + 1200);
        PacketDistributor.sendToAllPlayers(new PartyTimePacket(true));
    }
    
    @Override
    public void onPlayerJoin(ServerPlayer player) {
        PacketDistributor.sendToPlayer(player, new PartyTimePacket(true));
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
        PacketDistributor.sendToAllPlayers(new PartyTimePacket(false));
    }
}
