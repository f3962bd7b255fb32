/*
 * Holds a timed effect aimed at one player by UUID, with a server-side countdown that ends the
 * script. onStart picks 300 to 500 ticks, since nextInt(201) returns 0 to 200, and tick decrements
 * the count until it reaches 0. isCompatibleWith refuses a second drown script on the same player,
 * and isTargeting lets callers test a player against the stored UUID.
 */
package solvarel.sscary.common.script.randomevent;

import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.IntegerVariable;
import solvarel.sscary.common.script.variable.UUIDVariable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class DrownScript extends Script {
    private final IntegerVariable timeLeft = IntegerVariable.create().save("timeLeft").define(this);
    /**
     * Marked sync, while timeLeft is not.
     */
    private final UUIDVariable targetedPlayer = UUIDVariable.create().save("targetedPlayer").sync().define(this);
    
    public DrownScript(int clientId) {
        super(SScaryScripts.DROWN.get(), clientId);
    }
    
    public DrownScript(MinecraftServer server) {
        super(SScaryScripts.DROWN.get(), server);
    }
    
    public DrownScript(MinecraftServer server, ServerPlayer player) {
        this(server);
        this.targetedPlayer.set(player.getGameProfile().getId());
    }
    
    @Override
    public boolean isCompatibleWith(Script other) {
        return !(this.type == other.type &&
                 other instanceof DrownScript drown &&
                 drown.targetedPlayer.get().equals(this.targetedPlayer.get()));
    }
    
    public boolean isTargeting(Player player) {
        // Calls equals on the player's id, so with no stored UUID no player matches.
        return player.getGameProfile().getId().equals(this.targetedPlayer.get());
    }

    @Override
    public void onStart() {
        if(!clientSide) timeLeft.set(300 + random.nextInt(201));
    }

    @Override
    public void tick() {
        if(!clientSide) {
            // The script ends on the first tick that finds timeLeft at 0, one tick after the last
            // decrement.
            if(timeLeft.get() > 0) {
                timeLeft.set(timeLeft.get() - 1);
            }
            else end();
        }
    }
}
