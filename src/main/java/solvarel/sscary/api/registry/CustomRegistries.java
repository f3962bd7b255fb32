/*
 * Creates the mod's four custom registries and hands them to the game when the new-registry event
 * fires on the mod bus. Each registry is built statically from a key under the mod's namespace.
 * Three of them are synced, so clients share the server's numeric ids, which the client packet
 * handlers resolve with byId. The random event registry is built without sync.
 */
package solvarel.sscary.api.registry;

import solvarel.sscary.SScary;
import solvarel.sscary.common.cosmetics.CosmeticType;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.script.ScriptType;
import solvarel.sscary.common.script.variable.ScriptVariableType;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.NewRegistryEvent;
import net.neoforged.neoforge.registries.RegistryBuilder;

/**
 * The mod's own registries: random events, cosmetics, script types and script variable types.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CustomRegistries {
	/**
	 * These keys resolve to sscary:random_events, sscary:cosmetics, sscary:script_types and
	 * sscary:script_variable_types.
	 */
	public static final ResourceKey<Registry<RandomEvent>> RANDOM_EVENT_KEY = ResourceKey.createRegistryKey(SScary.getResource("random_events"));
	public static final ResourceKey<Registry<CosmeticType>> COSMETIC_KEY = ResourceKey.createRegistryKey(SScary.getResource("cosmetics"));
	public static final ResourceKey<Registry<ScriptType<?>>> SCRIPT_TYPE_KEY = ResourceKey.createRegistryKey(SScary.getResource("script_types"));
	public static final ResourceKey<Registry<ScriptVariableType>> SCRIPT_VARIABLE_TYPE_KEY = ResourceKey.createRegistryKey(SScary.getResource("script_variable_types"));

	/**
	 * Without sync, the client's numeric ids for random events are not made to match the server's.
	 */
	public static final Registry<RandomEvent> RANDOM_EVENT_REGISTRY = new RegistryBuilder<>(RANDOM_EVENT_KEY).create();
	// ids of cosmetics and script types travel in packets, so these are synced
	public static final Registry<CosmeticType> COSMETIC_REGISTRY = new RegistryBuilder<>(COSMETIC_KEY).sync(true).create();
	public static final Registry<ScriptType<?>> SCRIPT_TYPE_REGISTRY = new RegistryBuilder<>(SCRIPT_TYPE_KEY).sync(true).create();
	/**
	 * Script variable types are synced too, like the two registries above.
	 */
	public static final Registry<ScriptVariableType> SCRIPT_VARIABLE_TYPE_REGISTRY = new RegistryBuilder<>(SCRIPT_VARIABLE_TYPE_KEY).sync(true).create();

	/**
	 * The builders only create the registries. They join the game's registry set through this
	 * event, so any registry left out of it here is never registered.
	 */
	@SubscribeEvent
	private static void registerRegistries(NewRegistryEvent event) {
		event.register(RANDOM_EVENT_REGISTRY);
		event.register(COSMETIC_REGISTRY);
		event.register(SCRIPT_TYPE_REGISTRY);
		event.register(SCRIPT_VARIABLE_TYPE_REGISTRY);
	}
}
