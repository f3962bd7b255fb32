// Stand-in: only what sscary calls.
package net.neoforged.neoforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class NewRegistryEvent extends Event implements IModBusEvent {
	private final List<Registry<?>> registries = new ArrayList<>();

	public <T> void register(Registry<T> registry) { registries.add(registry); }

	public List<Registry<?>> getRegistries() { return registries; }
}
