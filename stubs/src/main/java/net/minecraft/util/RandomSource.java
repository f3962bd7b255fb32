// Stand-in: only what sscary calls.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
	static RandomSource create() { return new Seeded(); }

	int nextInt(int bound);
	long nextLong();
	boolean nextBoolean();
	float nextFloat();
	double nextDouble();

	final class Seeded extends Random implements RandomSource {}
}
