// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.world.level.block.state.properties;

public class RotationSegment {
    /** The nearest of 16 directions (22.5 degrees each) to a yaw in degrees. */
    public static int convertToSegment(float degrees) { return Math.floorMod(Math.round(degrees / 22.5f), 16); }
}
