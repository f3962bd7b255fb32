/*
 * A rare, global random event that hands off to AnimalGatheringScript. execute builds the script
 * from the server and registers it with the world's newScripts store, logging a warning when
 * startScript reports failure. canOccurFor limits eligible players to those in the overworld.
 */
package solvarel.sscary.common.randomevent.rare;

import solvarel.sscary.SScary;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.script.randomevent.AnimalGatheringScript;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * A rare overworld event that starts the animal gathering script.
 */
public class AnimalGatheringEvent extends RandomEvent.Global {
    @Override
    public boolean canOccurFor(ServerPlayer player) {
        // Players in any other dimension, such as the nether or the end, are not eligible for this
        // event.
        return player.level().dimension() == Level.OVERWORLD;
    }

    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        if (!WorldData.get(server).newScripts.startScript(new AnimalGatheringScript(server)))
            SScary.LOGGER.warn("Failed to perform animal gathering event");
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.RARE;
    }
}
