// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public static final int UPDATE_CLIENTS = 2;
    private final String name;
    /** Stand-in: blocks motion; placing replaces it; blast resistance. */
    public final boolean standInSolid, standInReplaceable;
    private final float explosionResistance;
    protected BlockState defaultState = new BlockState(this, Map.of());

    public Block(String name, boolean solid, boolean replaceable, float explosionResistance) {
        this.name = name;
        this.standInSolid = solid;
        this.standInReplaceable = replaceable;
        this.explosionResistance = explosionResistance;
    }

    public final BlockState defaultBlockState() { return defaultState; }
    public float getExplosionResistance() { return explosionResistance; }
    @Override public String toString() { return "Block{minecraft:" + name + "}"; }
}
