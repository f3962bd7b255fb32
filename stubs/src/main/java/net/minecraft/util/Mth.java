// Stand-in: only what sscary calls.
package net.minecraft.util;

public final class Mth {
	public static final float DEG_TO_RAD = (float) Math.PI / 180f;

	public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
	public static int floor(double v) { return (int) Math.floor(v); }
}
