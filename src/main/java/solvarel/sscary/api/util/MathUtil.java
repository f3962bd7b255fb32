package solvarel.sscary.api.util;

public class MathUtil {
	// Smooth ease in and out: 0 -> 0, 1 -> 1, flat at both ends
	public static double ease(double x) {
		return x * x * (3 - 2 * x);
	}
}
