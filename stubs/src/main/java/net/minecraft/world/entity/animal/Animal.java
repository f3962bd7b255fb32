// Stand-in for Minecraft 1.21.1: only what sscary calls. Concrete here: the stand-in's cows, pigs, sheep,
// chickens, rabbits and ocelots are plain animals.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Animal extends PathfinderMob {
    public Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return false; }
}
