// Stand-in: only what sscary calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;

/**
 * isTame is fixed to false in this stub.
 */
public class TamableAnimal extends Animal {
	public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

	public boolean isTame() { return false; }
}
