// Stand-in: only what sscary calls.
package net.minecraft.nbt;

import java.util.*;

public final class NbtUtils {
	public static IntArrayTag createUUID(UUID uuid) {
		long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
		return new IntArrayTag(new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}

	public static UUID loadUUID(Tag tag) {
		// Nothing checks the tag type or array length here, while Minecraft throws
		// IllegalArgumentException unless it gets four ints.
		int[] a = ((IntArrayTag) tag).getAsIntArray();
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}
}
