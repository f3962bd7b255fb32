/*
 * Global uncommon event that only starts a FogScript for the server through the world's newScripts
 * store; the list of affected players is not used.
 */
package solvarel.sscary.common.randomevent.uncommon;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.script.randomevent.FogScript;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * An event that starts the fog script
 */
public class FogEvent extends RandomEvent.Global {
    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        // When startScript returns false the fog script is not running, and the event only logs a
        // warning.
        if (!WorldData.get(server).newScripts.startScript(new FogScript(server)))
            SScary.LOGGER.warn("Failed to perform fog event");
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }
}
