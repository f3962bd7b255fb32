/*
 * Extra rare global event that only starts a PartyScript in the world's script store and ignores
 * the affected player list. If startScript returns false, the failure is logged as a warning and
 * nothing else happens.
 */
package solvarel.sscary.common.randomevent.extrarare;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.script.randomevent.PartyScript;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PartyEvent extends RandomEvent.Global {
    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        if (!WorldData.get(server).newScripts.startScript(new PartyScript(server))) {
            SScary.LOGGER.warn("Failed to perform party event");
        }
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.EXTRA_RARE;
    }
}
