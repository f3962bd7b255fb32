// Stand-in: only what sscary calls.
package net.minecraft.world.level.block;

public interface Blocks {
	Block AIR = new Block(false, true, 0);
	Block BEDROCK = new Block(true, false, 3600000);
	Block STONE = new Block(true, false, 6);
	Block DIRT = new Block(true, false, 0.5f);
	Block GRASS_BLOCK = new Block(true, false, 0.6f);
	Block BRICKS = new Block(true, false, 6);
	Block MOSSY_COBBLESTONE = new Block(true, false, 6);
	Block GOLD_BLOCK = new Block(true, false, 6);
	Block GLOWSTONE = new Block(true, false, 0.3f);
	Block NETHERRACK = new Block(true, false, 0.4f);
	Block OAK_FENCE = new Block(true, false, 3);
	Block REDSTONE_TORCH = new Block(false, false, 0);
	Block FIRE = new Block(false, true, 0);
	Block PLAYER_HEAD = new SkullBlock();
}
