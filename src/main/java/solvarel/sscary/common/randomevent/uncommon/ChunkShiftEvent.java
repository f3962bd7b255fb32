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
 * An uncommon event where a chunk is shifted vertically by a random amount for the players
 */
public class ChunkShiftEvent extends RandomEvent.Global {
    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }

    @Override
    public boolean conditionsMet(MinecraftServer server) {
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

        if (chunks.size() < 2) {
            SScary.LOGGER.warn("Failed to perform chunk swap event");
            return;
        }

        RandomSource random = level.getRandom();

        LevelChunk chunk = chunks.get(random.nextInt(chunks.size()));

        // Create a random offset to shift the array of blocks
        int offset = (random.nextInt(60) - 30);
        if (offset >= 0)
            offset++;

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockState[] blocks = new BlockState[level.getMaxBuildHeight() - level.getMinBuildHeight()];

        // Literally just copy stuff around because it's easy
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {

                // Store the column of blocks
                for (int y = 0; y < blocks.length; y++) {
                    pos.set(x + chunk.getPos().getMinBlockX(), y + level.getMinBuildHeight() - offset, z + chunk.getPos().getMinBlockZ());
                    blocks[y] = chunk.getBlockState(pos);
                }

                for (int y = blocks.length - 1; y >= 0; y--) {
                    pos.set(x + chunk.getPos().getMinBlockX(), y + level.getMinBuildHeight(), z + chunk.getPos().getMinBlockZ());
                    level.setBlock(pos, blocks[y], Block.UPDATE_CLIENTS);
                }
            }
        }
    }
}
