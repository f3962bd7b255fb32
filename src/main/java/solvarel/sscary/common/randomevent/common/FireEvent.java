/*
 * Common event that sets one player on fire for a short random time, and is skipped for players
 * who are already burning.
 */
package solvarel.sscary.common.randomevent.common;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class FireEvent extends RandomEvent.Individual {
    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }

    @Override
    public boolean canOccurFor(ServerPlayer player) {
        return !player.isOnFire();
    }

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        // 20 + nextInt(41) gives 20 to 60 ticks, about one to three seconds at 20 ticks per
        // second.
        selectedPlayer.setRemainingFireTicks(20 + server.overworld().getRandom().nextInt(41));
    }
}
