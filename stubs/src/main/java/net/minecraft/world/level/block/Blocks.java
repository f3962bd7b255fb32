// Stand-in for Minecraft 1.21.1: only what sscary calls (and the flat terrain's blocks).
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air", false, true, 0);
    public static final Block BEDROCK = new Block("bedrock", true, false, 3600000);
    public static final Block STONE = new Block("stone", true, false, 6);
    public static final Block DIRT = new Block("dirt", true, false, 0.5f);
    public static final Block GRASS_BLOCK = new Block("grass_block", true, false, 0.6f);
    public static final Block BRICKS = new Block("bricks", true, false, 6);
    public static final Block MOSSY_COBBLESTONE = new Block("mossy_cobblestone", true, false, 6);
    public static final Block GOLD_BLOCK = new Block("gold_block", true, false, 6);
    public static final Block GLOWSTONE = new Block("glowstone", true, false, 0.3f);
    public static final Block NETHERRACK = new Block("netherrack", true, false, 0.4f);
    public static final Block OAK_FENCE = new Block("oak_fence", true, false, 3);
    public static final Block REDSTONE_TORCH = new Block("redstone_torch", false, false, 0);
    public static final Block FIRE = new Block("fire", false, true, 0);
    public static final Block PLAYER_HEAD = new SkullBlock("player_head");
}
