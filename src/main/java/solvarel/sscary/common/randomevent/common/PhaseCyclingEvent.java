/*
 * Global event that starts a PhaseCyclingScript given only the server, and logs a warning when the
 * script runner returns false.
 */
package solvarel.sscary.common.randomevent.common;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.script.randomevent.PhaseCyclingScript;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PhaseCyclingEvent extends RandomEvent.Global {
    @Override
    public boolean canOccurFor(ServerPlayer player) {
        return !player.serverLevel().isDay();
    }

    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        if (!WorldData.get(server).newScripts.startScript(new PhaseCyclingScript(server))) {
            SScary.LOGGER.warn("Failed to perform phase cycling event");
        }
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }
}
