// Stand-in: only what sscary calls.
package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class RegistryBuilder<T> {
	ResourceKey<? extends Registry<T>> key;
	public RegistryBuilder(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	/**
	 * Ignored in this stub, unlike NeoForge, which marks the registry for syncing.
	 */
	public RegistryBuilder<T> sync(boolean sync) { return this; }
	public Registry<T> create() { return new MappedRegistry<>(key); }
}
