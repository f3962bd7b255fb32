// Stand-in: only what sscary calls.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
	public boolean is(Block b) { return getBlock == b; }
	public boolean isAir() { return getBlock == Blocks.AIR; }
	public boolean blocksMotion() { return getBlock.standInSolid; }
	public boolean canBeReplaced() { return getBlock.standInReplaceable; }

	/**
	 * Adds a property the state lacks, where Minecraft throws IllegalArgumentException.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
		m.put(property, value);
		return new BlockState(getBlock, m);
	}
}
