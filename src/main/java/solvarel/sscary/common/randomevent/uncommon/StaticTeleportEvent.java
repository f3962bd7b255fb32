/*
 * Per-player uncommon event that tries up to 100 random nearby destinations with randomTeleport
 * and, on the first success, sends the player a StaticScreenPacket. If every attempt fails it only
 * logs a warning.
 */
package solvarel.sscary.common.randomevent.uncommon;

import solvarel.sscary.SScary;
import solvarel.sscary.common.network.StaticScreenPacket;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Teleports a player to a random position nearby and shows them a static screen.
 */
public class StaticTeleportEvent extends RandomEvent.Individual {
    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        RandomSource random = selectedPlayer.getRandom();

        for (int i = 0; i < 100; i++) {
            // Each axis gets an offset in [-20, 20) blocks around the current position, e.g.
            // nextDouble 0.75 gives 30 - 20 = +10.
            double x = selectedPlayer.getX() + random.nextDouble() * 40 - 20;
            double y = selectedPlayer.getY() + random.nextDouble() * 40 - 20;
            double z = selectedPlayer.getZ() + random.nextDouble() * 40 - 20;

            if (selectedPlayer.randomTeleport(x, y, z, false)) {
                PacketDistributor.sendToPlayer(selectedPlayer, new StaticScreenPacket(15));
                // Returning here stops further attempts, so the player is moved and shown the
                // static screen only once.
                return;
            }
        }

        SScary.LOGGER.warn("Failed to perform static teleport event");
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }
}
