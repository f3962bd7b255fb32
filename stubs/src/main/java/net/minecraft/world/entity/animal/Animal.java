// Stand-in: only what sscary calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Concrete here, while Minecraft's Animal is abstract.
 */
public class Animal extends Mob {
	public Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
}
