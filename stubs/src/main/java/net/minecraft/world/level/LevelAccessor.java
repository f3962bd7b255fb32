// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.world.level;

public interface LevelAccessor {
}
