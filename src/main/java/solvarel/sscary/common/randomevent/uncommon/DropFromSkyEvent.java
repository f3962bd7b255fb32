/*
 * Per-player uncommon event that lifts the player high into the air and then turns off their fall
 * damage through PlayerFallHandler. The two steps run as a ScriptBuilder script, with a one-tick
 * rest between the teleport and disableFall.
 */
package solvarel.sscary.common.randomevent.uncommon;

import solvarel.sscary.api.util.ScriptBuilder;
import solvarel.sscary.common.data.CommonData;
import solvarel.sscary.common.handler.internal.PlayerFallHandler;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * This event teleports the player up to y=500 or the world max height, whichever is higher, and then disables their fall damage.
 */
public class DropFromSkyEvent extends RandomEvent.Individual {

    @Override
    public boolean canOccurFor(ServerPlayer player) {
        // Eligible only when not flying, and also at or above sea level, in ultra scary mode, or
        // in a flat world.
        return !player.getAbilities().flying && (player.getY() >= player.level().getSeaLevel() || CommonData.ultraScaryMode || player.serverLevel().isFlat());
    }

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        new ScriptBuilder(server)
                .action(serv -> selectedPlayer.teleportTo(selectedPlayer.getX(), Math.max(500, selectedPlayer.level().getMaxBuildHeight()), selectedPlayer.getZ()))
                .rest(1)
                .action(serv -> PlayerFallHandler.disableFall(selectedPlayer))
                .startScript();
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }
}
