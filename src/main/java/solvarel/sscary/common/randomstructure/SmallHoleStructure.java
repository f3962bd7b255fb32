/*
 * Digs a one-block-wide shaft of air from the surface at a random column down to the bottom of the
 * world and rings its mouth with four redstone torches. It digs only when each of the four
 * neighbouring columns is within one block of the chosen column's height.
 */
package solvarel.sscary.common.randomstructure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;

public class SmallHoleStructure extends RandomStructure {

	@Override
	public boolean build(ServerLevel world, LevelChunk chunk, RandomSource random) {
		//Where?
		int placeX = chunk.getPos().getMinBlockX() + random.nextInt(16);
		int placeZ = chunk.getPos().getMinBlockZ() + random.nextInt(16);
		
		int curHeight = chunk.getHeight(Heightmap.Types.WORLD_SURFACE, placeX, placeZ);
		//Height difference should not exceed 1 block
		if(Math.abs(world.getHeight(Heightmap.Types.WORLD_SURFACE, placeX + 1, placeZ) - 1 - curHeight) > 1) return false;
		if(Math.abs(world.getHeight(Heightmap.Types.WORLD_SURFACE, placeX - 1, placeZ) - 1 - curHeight) > 1) return false;
		if(Math.abs(world.getHeight(Heightmap.Types.WORLD_SURFACE, placeX, placeZ + 1) - 1 - curHeight) > 1) return false;
		if(Math.abs(world.getHeight(Heightmap.Types.WORLD_SURFACE, placeX, placeZ - 1) - 1 - curHeight) > 1) return false;
		
		//Find a good height for torches
		int heightTorch = curHeight + 1;
		heightTorch = Math.min(heightTorch, world.getHeight(Heightmap.Types.WORLD_SURFACE, placeX + 1, placeZ));
		heightTorch = Math.min(heightTorch, world.getHeight(Heightmap.Types.WORLD_SURFACE, placeX - 1, placeZ));
		heightTorch = Math.min(heightTorch, world.getHeight(Heightmap.Types.WORLD_SURFACE, placeX, placeZ + 1));
		heightTorch = Math.min(heightTorch, world.getHeight(Heightmap.Types.WORLD_SURFACE, placeX, placeZ - 1));
		
		//Place the hole
		for(int y = curHeight; y >= world.getMinBuildHeight(); y--) {
			world.setBlock(new BlockPos(placeX, y, placeZ), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
		}
		world.setBlock(new BlockPos(placeX + 1, heightTorch, placeZ), Blocks.REDSTONE_TORCH.defaultBlockState(), Block.UPDATE_CLIENTS);
		world.setBlock(new BlockPos(placeX - 1, heightTorch, placeZ), Blocks.REDSTONE_TORCH.defaultBlockState(), Block.UPDATE_CLIENTS);
		world.setBlock(new BlockPos(placeX, heightTorch, placeZ + 1), Blocks.REDSTONE_TORCH.defaultBlockState(), Block.UPDATE_CLIENTS);
		world.setBlock(new BlockPos(placeX, heightTorch, placeZ - 1), Blocks.REDSTONE_TORCH.defaultBlockState(), Block.UPDATE_CLIENTS);
		
		return true;
	}
	
}
