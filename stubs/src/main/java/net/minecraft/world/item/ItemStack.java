// Stand-in: only what sscary calls.
package net.minecraft.world.item;

public record ItemStack(Item getItem, int getCount) {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

	public boolean isEmpty() { return getItem == Items.AIR || getCount <= 0; }
}
