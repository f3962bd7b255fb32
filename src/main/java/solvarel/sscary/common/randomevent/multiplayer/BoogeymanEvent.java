/*
 * Rare multiplayer event that starts a BoogeymanScript for one randomly chosen affected player.
 * canOccurForPlayers allows it only when its list has at least three players.
 */
package solvarel.sscary.common.randomevent.multiplayer;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.script.randomevent.BoogeymanScript;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class BoogeymanEvent extends RandomEvent.Global implements IMultiplayerEvent {
    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        // With zero affected players, nextInt(0) throws before the script is created. A false
        // return from startScript is only logged.
        if (!WorldData.get(server).newScripts.startScript(new BoogeymanScript(affectedPlayers.get(server.overworld().random.nextInt(affectedPlayers.size())), server))) {
            SScary.LOGGER.warn("Failed to perform boogeyman event");
        }
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.RARE;
    }

    @Override
    public boolean canOccurForPlayers(List<ServerPlayer> players) {
        return players.size() >= 3;
    }
}
