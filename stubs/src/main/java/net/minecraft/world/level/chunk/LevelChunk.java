// Stand-in for Minecraft 1.21.1: only what sscary calls. A 16x16 column of its level's blocks.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class LevelChunk {
    private final Level level;
    private final ChunkPos pos;

    public LevelChunk(Level level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public ChunkPos getPos() { return pos; }
    public int getMaxBuildHeight() { return level.getMaxBuildHeight(); }

    /** x and z are taken within the chunk. */
    public BlockState getBlockState(BlockPos p) { return level.getBlockState(new BlockPos(pos.getMinBlockX() + (p.getX() & 15), p.getY(), pos.getMinBlockZ() + (p.getZ() & 15))); }

    /** The y of the highest block the type counts (x and z taken within the chunk). */
    public int getHeight(Heightmap.Types type, int x, int z) { return level.getHeight(type, pos.getMinBlockX() + (x & 15), pos.getMinBlockZ() + (z & 15)) - 1; }
}
