// Stand-in: only what sscary calls.
package net.minecraft.world.entity;

public interface Targeting {
	LivingEntity getTarget();
}
