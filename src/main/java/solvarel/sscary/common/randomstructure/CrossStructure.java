/*
 * Places a floating cross of glowstone or netherrack 64 to 128 blocks above the surface at a
 * random column of the chunk. It returns false, placing nothing, when that band does not fit below
 * the build limit. The random source picks the block first, then the height, then whether the arms
 * run along X or Z.
 */
package solvarel.sscary.common.randomstructure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;

public class CrossStructure extends RandomStructure{

	@Override
	public boolean build(ServerLevel world, LevelChunk chunk, RandomSource random) {
		int placeX = chunk.getPos().getMinBlockX() + random.nextInt(16);
		int placeZ = chunk.getPos().getMinBlockZ() + random.nextInt(16);
		
		int topHeight = chunk.getHeight(Heightmap.Types.WORLD_SURFACE, placeX, placeZ);
		// Example: a surface at 70 with a build limit of 320 gives placeY in 134..198; if
		// topHeight + 64 is above the limit, maxHeight < minHeight and the method stops.
		int minHeight = topHeight + 64;
		int maxHeight = Math.min(topHeight + 128, chunk.getMaxBuildHeight());
		if(maxHeight < minHeight) return false;
		
		int placeY = minHeight + random.nextInt(maxHeight - minHeight + 1);
		
		BlockState state;
		int y2nd;
		
		if(random.nextBoolean()) {
			//Glowstone cross
			state = Blocks.GLOWSTONE.defaultBlockState();
			// The arms sit one below the top for glowstone and two below for netherrack, within
			// the four-block shaft placeY..placeY-3.
			y2nd = placeY - 1;
		}else{
			//Netherrack cross
			state = Blocks.NETHERRACK.defaultBlockState();
			y2nd = placeY - 2;
		}
		
		//Vertical bit
		for(int i = 0; i < 4; i++) {
			world.setBlock(new BlockPos(placeX, placeY - i, placeZ), state, Block.UPDATE_CLIENTS);
		}
		//Horizontal bit
		if(random.nextBoolean()) {
			world.setBlock(new BlockPos(placeX + 1, y2nd, placeZ), state, Block.UPDATE_CLIENTS);
			world.setBlock(new BlockPos(placeX - 1, y2nd, placeZ), state, Block.UPDATE_CLIENTS);
		}else {
			world.setBlock(new BlockPos(placeX, y2nd, placeZ + 1), state, Block.UPDATE_CLIENTS);
			world.setBlock(new BlockPos(placeX, y2nd, placeZ - 1), state, Block.UPDATE_CLIENTS);
		}
		
		return true;
	}

}
