/*
 * Swaps the full contents of two random buildable chunks in one level, but only while the random
 * structure spawns option is on. execute gathers the levels of the affected players, picks one
 * with the overworld's random source and asks WorldUtil.getBuildableChunks for candidates,
 * dropping levels that yield none. With two or more candidates it picks two distinct chunks and
 * exchanges every block state between matching positions, updating clients.
 */
package solvarel.sscary.common.randomevent.uncommon;

import solvarel.sscary.SScary;
import solvarel.sscary.api.util.WorldUtil;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.config.Config;

import java.util.HashSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

/**
 * An uncommon event where two chunks are swapped for the players
 */
public class ChunkSwapEvent extends RandomEvent.Global {
    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }

    @Override
    public boolean conditionsMet(MinecraftServer server) {
        // The event is eligible only while RANDOM_STRUCTURE_SPAWNS is enabled in the config.
        return Config.RANDOM_STRUCTURE_SPAWNS.get();
    }

    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        RandomSource lvlRand = server.overworld().getRandom();

        // Find all levels involved
        HashSet<ServerLevel> levels = new HashSet<>();
        for (ServerPlayer player : affectedPlayers)
            levels.add(player.serverLevel());

        // Find any suitable chunks to modify
        ServerLevel level = null;
        List<LevelChunk> chunks = null;

        // Each failed level is removed before the next pick, so the loop tries each distinct level
        // at most once and returns with no change when all of them fail.
        while (chunks == null || chunks.isEmpty()) {
            // If the previous level had no viable chunks anyways, remove it
            if (level != null)
                levels.remove(level);

            // Bads happen
            if (levels.isEmpty())
                return;

            // Pick a random level
            level = levels.stream().toList().get(lvlRand.nextInt(levels.size()));

            // Get all the viable chunks
            chunks = WorldUtil.getBuildableChunks(level, false);
        }

        // Two distinct chunks are needed; with one candidate the selection loop below could never
        // find a different second chunk.
        if (chunks.size() < 2) {
            SScary.LOGGER.warn("Failed to perform chunk swap event");
            return;
        }

        RandomSource random = level.getRandom();

        // Both start null, so the loop condition holds at first and both are drawn at least once;
        // drawing repeats until they are different objects.
        LevelChunk chunk1 = null, chunk2 = null;

        // Pick two different chunks
        for (; chunk1 == chunk2; chunk1 = chunks.get(random.nextInt(chunks.size())), chunk2 = chunks.get(random.nextInt(chunks.size())));

        BlockPos.MutableBlockPos pos1 = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos pos2 = new BlockPos.MutableBlockPos();
        BlockState state1, state2;

        // Literally just copy stuff around because it's easy
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // Each pair of positions shares the same x, z offset and y, walking from the top
                // build height down; both states are read before either write, so the blocks are
                // exchanged, not copied one way.
                for (int y = level.getMaxBuildHeight() - 1; y >= level.getMinBuildHeight(); y--) {
                    pos1.set(x + chunk1.getPos().getMinBlockX(), y, z + chunk1.getPos().getMinBlockZ());
                    pos2.set(x + chunk2.getPos().getMinBlockX(), y, z + chunk2.getPos().getMinBlockZ());
                    state1 = chunk1.getBlockState(pos1);
                    state2 = chunk2.getBlockState(pos2);
                    level.setBlock(pos1, state2, Block.UPDATE_CLIENTS);
                    level.setBlock(pos2, state1, Block.UPDATE_CLIENTS);
                }
            }
        }
    }
}
