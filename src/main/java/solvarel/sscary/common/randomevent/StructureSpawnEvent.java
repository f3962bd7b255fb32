/*
 * A common global random event that, while RANDOM_STRUCTURE_SPAWNS is on, places one random
 * structure in the level of a randomly picked affected player. execute starts from five built-in
 * structures and posts GatherRandomStructuresEvent with that list. It then repeatedly draws a
 * structure and a buildable chunk until a build succeeds or the tries run out, and logs a warning
 * if none succeeds.
 */
package solvarel.sscary.common.randomevent;

import solvarel.sscary.SScary;
import solvarel.sscary.api.hooks.GatherRandomStructuresEvent;
import solvarel.sscary.api.util.WorldUtil;
import solvarel.sscary.common.randomstructure.CrossStructure;
import solvarel.sscary.common.randomstructure.HeadOnPikeStructure;
import solvarel.sscary.common.randomstructure.HerobrineShrineStructure;
import solvarel.sscary.common.randomstructure.PyramidStructure;
import solvarel.sscary.common.randomstructure.RandomStructure;
import solvarel.sscary.common.randomstructure.SmallHoleStructure;
import solvarel.sscary.config.Config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.neoforge.common.NeoForge;

/**
 * A common event that builds a random structure somewhere out of the players' sight.
 */
public class StructureSpawnEvent extends RandomEvent.Global {
    /**
     * Upper bound on build attempts. Each try draws a new structure and chunk with repeats
     * allowed, so the same pair may be tried more than once.
     */
    private static final int MAX_TRIES = 50;

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }

    @Override
    public boolean conditionsMet(MinecraftServer server) {
        return Config.RANDOM_STRUCTURE_SPAWNS.get();
    }

    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        if (affectedPlayers.isEmpty())
            return;

        // Copied into an ArrayList because List.of is immutable, and the list is handed to the
        // posted event so that whatever receives it can change it.
        List<RandomStructure> structures = new ArrayList<>(List.of(new CrossStructure(), new HeadOnPikeStructure(), new HerobrineShrineStructure(), new PyramidStructure(), new SmallHoleStructure()));
        NeoForge.EVENT_BUS.post(new GatherRandomStructuresEvent(structures));
        // Receivers may have emptied the list, and nextInt with a bound of 0 would throw below.
        if (structures.isEmpty())
            return;

        // The overworld's random drives every choice here, even when the chosen level is another
        // dimension.
        RandomSource random = server.overworld().getRandom();
        // The level is chosen per player, not per dimension. With 3 players in the overworld and 1
        // in the nether, the nether is picked 1 time in 4.
        ServerLevel level = affectedPlayers.get(random.nextInt(affectedPlayers.size())).serverLevel();
        List<LevelChunk> chunks = WorldUtil.getBuildableChunks(level, false);

        // Try other chunks and structures while a build fails
        for (int i = 0; i < MAX_TRIES && !chunks.isEmpty(); i++) {
            RandomStructure structure = structures.get(random.nextInt(structures.size()));
            // A true result means the structure was placed. False lets the next try draw a new
            // pair.
            if (structure.build(level, chunks.get(random.nextInt(chunks.size())), random))
                return;
        }

        // Reached after 50 failed builds or when the level had no buildable chunk.
        SScary.LOGGER.warn("Failed to perform structure spawn event");
    }
}
