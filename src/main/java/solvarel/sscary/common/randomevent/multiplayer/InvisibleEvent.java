/*
 * Rare multiplayer event that starts an InvisibleScript for the selected player and logs a warning
 * if startScript returns false. canOccurForPlayers allows it only when its list has more than one
 * entry.
 */
package solvarel.sscary.common.randomevent.multiplayer;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.script.randomevent.InvisibleScript;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class InvisibleEvent extends RandomEvent.Individual implements IMultiplayerEvent {
    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        if (!WorldData.get(server).newScripts.startScript(new InvisibleScript(server, selectedPlayer))) {
            SScary.LOGGER.warn("Failed to perform invisible event");
        }
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.RARE;
    }

    @Override
    public boolean canOccurForPlayers(List<ServerPlayer> players) {
        return players.size() > 1;
    }
}
