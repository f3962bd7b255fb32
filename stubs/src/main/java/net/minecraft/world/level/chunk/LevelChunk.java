// Stand-in: only what sscary calls.
package net.minecraft.world.level.chunk;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

public record LevelChunk(Level level, ChunkPos getPos) {
	public int getMaxBuildHeight() { return level.getMaxBuildHeight(); }

	public BlockState getBlockState(BlockPos p) { return level.getBlockState(new BlockPos(getPos.getMinBlockX() + (p.getX() & 15), p.getY(), getPos.getMinBlockZ() + (p.getZ() & 15))); }

	public int getHeight(Heightmap.Types type, int x, int z) { return level.getHeight(type, getPos.getMinBlockX() + (x & 15), getPos.getMinBlockZ() + (z & 15)) - 1; }
}
