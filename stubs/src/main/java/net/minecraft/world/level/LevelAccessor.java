// Stand-in: only what sscary calls.
package net.minecraft.world.level;

public interface LevelAccessor {
}
