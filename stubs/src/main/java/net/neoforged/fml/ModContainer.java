// Stand-in: only what sscary calls.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
	String modId;
	IEventBus eventBus;
	Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
	Map<Class<?>, Object> extensions = new HashMap<>();
	public ModContainer(String modId, IEventBus eventBus) {
		this.modId = modId;
		this.eventBus = eventBus;
	}
	public String getModId() { return modId; }
	public IEventBus getEventBus() { return eventBus; }
	/**
	 * Only records the spec; NeoForge also registers a ModConfig with its config tracker.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
	public Map<ModConfig.Type, ModConfigSpec> getConfigs() { return configs; }
	public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
	public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
}
