// Stand-in: only what sscary calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;

public class Item {
	@Override public String toString() { return "" + BuiltInRegistries.ITEM.getKey(this); }
}
