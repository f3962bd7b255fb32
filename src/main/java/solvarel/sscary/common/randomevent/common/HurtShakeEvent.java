/*
 * Common event that hands one player to a new HurtShakeScript through the world data's script
 * runner, and logs a warning when startScript returns false.
 */
package solvarel.sscary.common.randomevent.common;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.script.randomevent.HurtShakeScript;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class HurtShakeEvent extends RandomEvent.Individual {
    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        // A false result is only logged; nothing is retried.
        if (!WorldData.get(server).newScripts.startScript(new HurtShakeScript(server, selectedPlayer))) {
            SScary.LOGGER.warn("Failed to perform hurt shake event");
        }
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }
}
