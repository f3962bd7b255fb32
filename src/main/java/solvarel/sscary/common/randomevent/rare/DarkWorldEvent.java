/*
 * A rare, global random event whose only work is to start a DarkWorldScript for the server through
 * the world's newScripts store, logging a warning if startScript returns false.
 */
package solvarel.sscary.common.randomevent.rare;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.script.randomevent.DarkWorldScript;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * A rare event that starts the dark world script.
 */
public class DarkWorldEvent extends RandomEvent.Global {

    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        // affectedPlayers is not read; the script is built from the server alone.
        if (!WorldData.get(server).newScripts.startScript(new DarkWorldScript(server)))
            SScary.LOGGER.warn("Failed to perform dark world event");
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.RARE;
    }
}
