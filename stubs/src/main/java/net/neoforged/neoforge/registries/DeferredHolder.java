// Stand-in: only what sscary calls.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	ResourceKey<R> key;
	DeferredHolder(ResourceKey<R> key) { this.key = key; }
	/**
	 * Re-reads the registry on each call; NeoForge caches its binding.
	 */
	public T get() { return (T) ((Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry())).get(key); }
	public R value() { return get(); }
	public ResourceLocation getId() { return key.location(); }
}
