// Stand-in: only what sscary calls.
package net.minecraft.core;

import net.minecraft.resources.*;

public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) { return () -> value; }

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		T value;

		Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() { return key; }
		/**
		 * This gives null when no value is bound, while Minecraft throws IllegalStateException.
		 */
		@Override public T value() { return value; }
	}
}
