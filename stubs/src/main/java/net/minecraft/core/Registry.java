// Stand-in: only what sscary calls.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();
	T get(ResourceLocation id);
	T get(ResourceKey<T> key);
	ResourceLocation getKey(T value);
	int getId(T value);
	T byId(int id);
	int size();
	Set<ResourceLocation> keySet();
	boolean containsKey(ResourceLocation id);
	Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key);
	Stream<Holder.Reference<T>> holders();
	Holder.Reference<T> register(ResourceKey<T> key, T value);

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.register(ResourceKey.create(registry.key(), id), value);
		return value;
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		return registry.register(ResourceKey.create(registry.key(), id), value);
	}
}
