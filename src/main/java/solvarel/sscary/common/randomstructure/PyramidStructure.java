/*
 * Builds a stepped brick pyramid, 49 blocks wide at the base, centred on a random column of the
 * chunk when the surrounding 49x49 area is level enough. Heights are read from the world, so the
 * sampled area reaches into neighbouring chunks.
 */
package solvarel.sscary.common.randomstructure;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;

public class PyramidStructure extends RandomStructure {

	@Override
	public boolean build(ServerLevel world, LevelChunk chunk, RandomSource random) {
		int maxHalfSize = 24;
		int halfSize = maxHalfSize;
		
		//Where?
		int placeX = chunk.getPos().getMinBlockX() + random.nextInt(16);
		int placeZ = chunk.getPos().getMinBlockZ() + random.nextInt(16);
		
		//Check the surface.
		int[] heights = new int[(halfSize*2 + 1)*(halfSize*2 + 1)];
		int index = 0;
		for(int x = placeX - halfSize; x <= placeX + halfSize; x++) {
			for(int z = placeZ - halfSize; z <= placeZ + halfSize; z++) {
				heights[index++] = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
			}
		}
		Arrays.sort(heights);
		int percentile1 = heights.length/4; //25% percentile
		int percentile3 = Math.round((3f/4) * heights.length); //75% percentile
		if(heights[percentile3] - heights[percentile1] > 5) {
			//Wouldn't be flat enough
			return false;
		}
		
		//Where will the pyramid be?
		int middle = heights[heights.length / 2];
		// The base starts two below the median height, but never below the lowest sampled column.
		int heightPlace = Math.max(middle - 2, heights[0]);
		
		//Build the pyramid.
		for(int size = halfSize; size >= 0; size--) {
			//Build the layer
			for(int x = placeX - size; x <= placeX + size; x++) {
				for(int z = placeZ - size; z <= placeZ + size; z++) {
					world.setBlock(new BlockPos(x, heightPlace, z), Blocks.BRICKS.defaultBlockState(), Block.UPDATE_CLIENTS);
				}
			}
			
			heightPlace++;
		}
		
		return true;
	}
	
}
