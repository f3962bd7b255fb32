// Stand-in for Minecraft 1.21.1: only what sscary calls (no flags: goals do not exclude each other).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public void start() {}
    public void stop() {}
    public void tick() {}
}
