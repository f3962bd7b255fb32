/*
 * Common event that sends one player an experience packet with made-up values, so only that
 * client's display changes while the server's experience fields stay untouched.
 */
package solvarel.sscary.common.randomevent.common;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import net.minecraft.network.protocol.game.ClientboundSetExperiencePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;

public class FakeXPEvent extends RandomEvent.Individual {
    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        RandomSource random = selectedPlayer.getRandom();
        // The progress bar gets a random fraction in [0,1), the total stays the real one, and the
        // level is 10000 to 99999, since nextInt(90000) gives 0 to 89999.
        selectedPlayer.connection.send(new ClientboundSetExperiencePacket(random.nextFloat(), selectedPlayer.totalExperience, random.nextInt(90000) + 10000));
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }
}
