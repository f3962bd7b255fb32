// Stand-in: only what sscary calls.
package net.minecraft.core;

import java.util.*;

/**
 * Accepts nulls, unlike Minecraft's.
 */
public class NonNullList<E> extends ArrayList<E> {
	private NonNullList(Collection<E> list) {
		super(list);
	}

	public static <E> NonNullList<E> withSize(int size, E defaultValue) { return new NonNullList<>(Collections.nCopies(size, defaultValue)); }
}
