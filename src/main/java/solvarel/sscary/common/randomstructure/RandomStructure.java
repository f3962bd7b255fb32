package solvarel.sscary.common.randomstructure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.chunk.LevelChunk;

public abstract class RandomStructure {

	//Builds the stuff. Returns false if failed.
	public abstract boolean build(ServerLevel world, LevelChunk chunk, RandomSource random);
	
}
