// Stand-in: only what sscary calls.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.*;

public class Heightmap {
	public enum Types {
		WORLD_SURFACE, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

		/**
		 * Ignores fluids and leaves, unlike Minecraft's MOTION_BLOCKING types.
		 */
		public boolean isOpaque(BlockState s) { return this == WORLD_SURFACE ? !s.isAir() : s.blocksMotion(); }
	}
}
