/*
 * Builds a 3x3 shrine on fairly level ground inside one chunk: a gold floor with a mossy
 * cobblestone centre, netherrack on the centre, redstone torches on its four sides and fire on
 * top. A heightmap pass finds the floor level and an air pass rejects blocked spots. Blocks are
 * placed only after both passes succeed, so a rejected site is left untouched.
 */
package solvarel.sscary.common.randomstructure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;

public class HerobrineShrineStructure extends RandomStructure{

	@Override
	public boolean build(ServerLevel world, LevelChunk chunk, RandomSource random) {
		//Keep the 3x3 area inside the chunk
		int placeX = chunk.getPos().getMinBlockX() + random.nextInt(14);
		// nextInt(14) gives offsets 0..13, so placeX + 2 is at most the chunk's last column and
		// the footprint stays inside the chunk.
		int placeZ = chunk.getPos().getMinBlockZ() + random.nextInt(14);
		
		//Check the area
		int minHeight = Integer.MAX_VALUE;
		int maxHeight = Integer.MIN_VALUE;
		for(int x = 0; x < 3; x++) {
			for(int z = 0; z < 3; z++) {
				// Adding 1 turns the top block's y into the first free y above it, which is the
				// level where the floor is laid.
				int height = chunk.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placeX + x, placeZ + z) + 1;
				minHeight = Math.min(height, minHeight);
				maxHeight = Math.max(height, maxHeight);
			}
		}
		//Height range must be at most 1
		if(Math.abs(maxHeight - minHeight) > 1) return false;
		//Air check
		for(int x = 0; x < 3; x++) {
			for(int z = 0; z < 3; z++) {
				for(int y = 0; y < 3; y++) {
					// The check starts at minHeight, so a column one higher than the lowest has
					// its top block here and passes only if that block can be replaced.
					if(!world.getBlockState(new BlockPos(placeX + x, minHeight + y, placeZ + z)).canBeReplaced()) {
						return false;
					}
				}
			}
		}
		
		//Place the structure
		for(int x = 0; x < 3; x++) {
			for(int z = 0; z < 3; z++) {
				world.setBlock(new BlockPos(placeX + x, minHeight, placeZ + z), 
						(x == 1 && z == 1 ? Blocks.MOSSY_COBBLESTONE : Blocks.GOLD_BLOCK).defaultBlockState(),
						Block.UPDATE_CLIENTS
						);
			}
		}
		// The torches sit on the floor at x±1 and z±1 of the centre, beside the netherrack, and
		// the fire goes above the netherrack.
		world.setBlock(new BlockPos(placeX + 1, minHeight + 1, placeZ + 1), Blocks.NETHERRACK.defaultBlockState(), Block.UPDATE_CLIENTS);
		world.setBlock(new BlockPos(placeX, minHeight + 1, placeZ + 1), Blocks.REDSTONE_TORCH.defaultBlockState(), Block.UPDATE_CLIENTS);
		world.setBlock(new BlockPos(placeX + 2, minHeight + 1, placeZ + 1), Blocks.REDSTONE_TORCH.defaultBlockState(), Block.UPDATE_CLIENTS);
		world.setBlock(new BlockPos(placeX + 1, minHeight + 1, placeZ), Blocks.REDSTONE_TORCH.defaultBlockState(), Block.UPDATE_CLIENTS);
		world.setBlock(new BlockPos(placeX + 1, minHeight + 1, placeZ + 2), Blocks.REDSTONE_TORCH.defaultBlockState(), Block.UPDATE_CLIENTS);
		world.setBlock(new BlockPos(placeX + 1, minHeight + 2, placeZ + 1), Blocks.FIRE.defaultBlockState(), Block.UPDATE_CLIENTS);
		
		return true;
	}
	
}
