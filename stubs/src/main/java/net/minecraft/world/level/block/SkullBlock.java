// Stand-in: only what sscary calls.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SkullBlock extends Block {
	public static final IntegerProperty ROTATION = new IntegerProperty();

	public SkullBlock() {
		super(true, false, 1);
		// Only ROTATION here, unlike the game's skull, which also has POWERED.
		defaultState = new BlockState(this, Map.of(ROTATION, 0));
	}
}
