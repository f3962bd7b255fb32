// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SkullBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SkullBlock extends Block implements EntityBlock {
    public static final IntegerProperty ROTATION = new IntegerProperty("rotation");

    public SkullBlock(String name) {
        super(name, true, false, 1);
        defaultState = new BlockState(this, Map.of(ROTATION, 0));
    }

    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SkullBlockEntity(pos, state); }
}
