// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.level.block.state.BlockState;

public class SkullBlockEntity extends BlockEntity {
    private ResolvableProfile owner;

    public SkullBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }

    public void setOwner(ResolvableProfile owner) { this.owner = owner; }
    public ResolvableProfile getOwnerProfile() { return owner; }
}
