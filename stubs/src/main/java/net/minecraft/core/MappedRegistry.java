// Stand-in: only what sscary calls.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@Override
	public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		// Registering an existing ID replaces its value in the same reference, unlike Minecraft,
		// which throws on duplicate keys.
		Holder.Reference<T> ref = byLocation.computeIfAbsent(entryKey.location(), l -> new Holder.Reference<>(entryKey, value));
		ref.value = value;
		return ref;
	}

	private List<Holder.Reference<T>> refs() { return List.copyOf(byLocation.values()); }

	@Override public ResourceKey<? extends Registry<T>> key() { return key; }
	@Override public T get(ResourceLocation id) { return byLocation.containsKey(id) ? byLocation.get(id).value : null; }
	@Override public T get(ResourceKey<T> entryKey) { return get(entryKey.location()); }
	@Override public ResourceLocation getKey(T value) { return holders().filter(r -> r.value == value).findFirst().map(r -> r.key().location()).orElse(null); }
	@Override public int getId(T value) { return stream().toList().indexOf(value); }
	@Override public T byId(int id) { return id >= 0 && id < size() ? refs().get(id).value : null; }
	@Override public int size() { return byLocation.size(); }
	@Override public Set<ResourceLocation> keySet() { return byLocation.keySet(); }
	@Override public boolean containsKey(ResourceLocation id) { return byLocation.containsKey(id); }
	/**
	 * Missing keys throw NullPointerException here; Minecraft throws IllegalStateException.
	 */
	@Override public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> entryKey) { return Objects.requireNonNull(byLocation.get(entryKey.location())); }
	@Override public Stream<Holder.Reference<T>> holders() { return refs().stream(); }
	@Override public Iterator<T> iterator() { return stream().iterator(); }
	private Stream<T> stream() { return holders().map(Holder::value); }
}
