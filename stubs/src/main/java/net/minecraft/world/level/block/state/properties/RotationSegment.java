// Stand-in: only what sscary calls.
package net.minecraft.world.level.block.state.properties;

public class RotationSegment {
	public static int convertToSegment(float degrees) { return Math.floorMod(Math.round(degrees / 22.5f), 16); }
}
