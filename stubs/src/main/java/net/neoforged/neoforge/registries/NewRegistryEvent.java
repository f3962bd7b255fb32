// Stand-in: only what sscary calls.
package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class NewRegistryEvent extends Event implements IModBusEvent {
	/**
	 * Registers at once here, unlike NeoForge, which registers after the event.
	 */
	public <T> void register(Registry<T> registry) { Registry.register(BuiltInRegistries.REGISTRY, registry.key().location(), registry); }
}
