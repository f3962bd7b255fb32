// Stand-in: only what sscary calls.
package net.minecraft.world.phys;

import net.minecraft.core.*;

/**
 * With no equals here, equal coordinates don't make two Vec3s equal, unlike the game's Vec3.
 */
public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Vec3 atBottomCenterOf(Vec3i pos) { return new Vec3(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5); }

	public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
	public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
	public Vec3 normalize() { return distanceTo(ZERO) < 1.0E-4 ? ZERO : scale(1 / distanceTo(ZERO)); }
	public double distanceToSqr(double ox, double oy, double oz) { return (ox - x) * (ox - x) + (oy - y) * (oy - y) + (oz - z) * (oz - z); }
	public double distanceToSqr(Vec3 v) { return distanceToSqr(v.x, v.y, v.z); }
	public double distanceTo(Vec3 v) { return Math.sqrt(distanceToSqr(v)); }
	@Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
