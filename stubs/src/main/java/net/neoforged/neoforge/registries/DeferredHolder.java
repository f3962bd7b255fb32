// Stand-in: only what sscary calls.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }

	@SuppressWarnings("unchecked")
	private R lookup() {
		Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
		return registry == null ? null : registry.get(key);
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		R value = lookup();
		if (value == null) throw new IllegalStateException("Registry entry not present: " + key.location());
		return (T) value;
	}

	@Override public R value() { return get(); }
	public ResourceLocation getId() { return key.location(); }
	@Override public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
	@Override public String toString() { return "DeferredHolder{" + key + "}"; }
}
