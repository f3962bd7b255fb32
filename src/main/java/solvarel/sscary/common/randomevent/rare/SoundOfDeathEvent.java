/*
 * A rare, per-player random event: execute receives the one selected player and starts a
 * SoundOfDeathScript bound to that player through the world's newScripts store.
 */
package solvarel.sscary.common.randomevent.rare;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.script.randomevent.SoundOfDeathScript;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * A rare event that starts the sound of death script for the selected player.
 */
public class SoundOfDeathEvent extends RandomEvent.Individual {

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.RARE;
    }

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        // A false return from startScript means the script was not started; the event then only
        // logs a warning.
        if (!WorldData.get(server).newScripts.startScript(new SoundOfDeathScript(selectedPlayer, server)))
            SScary.LOGGER.warn("Failed to perform sound of death event");
    }
}
