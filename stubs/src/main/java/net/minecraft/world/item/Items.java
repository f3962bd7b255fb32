// Stand-in: only what sscary calls.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Only air and diamond exist in this stub.
 */
public interface Items {
	Item AIR = register("air");
	Item DIAMOND = register("diamond");

	private static Item register(String name) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item()); }
}
