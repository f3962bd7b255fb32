// Stand-in: only what sscary calls.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterEvent extends Event implements IModBusEvent {
	Registry<?> registry;
	/**
	 * registryKey is ignored here; the registry's own key is matched instead.
	 */
	public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, Registry<?> registry) { this.registry = registry; }
	public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<T> valueSupplier) {
		if (registry.key().equals(registryKey)) Registry.register((Registry<T>) registry, name, valueSupplier.get());
	}
}
