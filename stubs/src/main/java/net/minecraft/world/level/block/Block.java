// Stand-in: only what sscary calls.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.*;

public class Block {
	public static final int UPDATE_CLIENTS = 2;
	public final boolean standInSolid, standInReplaceable;
	private final float explosionResistance;
	protected BlockState defaultState = new BlockState(this, Map.of());

	/**
	 * Takes the three values directly, where Minecraft builds a block from
	 * BlockBehaviour.Properties.
	 */
	public Block(boolean solid, boolean replaceable, float explosionResistance) {
		standInSolid = solid;
		standInReplaceable = replaceable;
		this.explosionResistance = explosionResistance;
	}

	public final BlockState defaultBlockState() { return defaultState; }
	public float getExplosionResistance() { return explosionResistance; }
}
