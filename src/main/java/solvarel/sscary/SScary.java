/*
 * Mod entry point. The loader builds it with the mod's event bus and container. The constructor
 * registers the three config specs and attaches each of the mod's deferred registers to that bus.
 * It then queues a common-setup listener that caches the random sounds. getResource builds ids in
 * the mod's namespace for registry keys and textures everywhere else.
 */
package solvarel.sscary;

import solvarel.sscary.common.randomevent.common.RandomSoundEvent;
import solvarel.sscary.common.registry.SScaryCosmetics;
import solvarel.sscary.common.registry.SScaryDataAttachments;
import solvarel.sscary.common.registry.SScaryEntities;
import solvarel.sscary.common.registry.SScaryRandomEvents;
import solvarel.sscary.common.registry.SScaryScriptVariables;
import solvarel.sscary.common.registry.SScaryScripts;
import solvarel.sscary.common.registry.SScarySounds;
import solvarel.sscary.config.ClientConfig;
import solvarel.sscary.config.Config;
import solvarel.sscary.config.ServerConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod(SScary.MODID)
public class SScary {
	/**
	 * The namespace of every id made by getResource, and the logger's name.
	 */
	public static final String MODID = "sscary";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	public SScary(IEventBus modEventBus, ModContainer container) {
		// Each spec is bound to its own config type, so it is loaded on the side and at the time
		// that type implies.
		container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
		container.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
		container.registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC);

		// Deferred registers only take effect if they join the mod bus before registration fires,
		// which is why they are attached here in the constructor.
		SScaryScripts.SCRIPT_TYPES.register(modEventBus);
		SScaryScriptVariables.SCRIPT_VARIABLE_TYPES.register(modEventBus);
		SScaryRandomEvents.RANDOM_EVENTS.register(modEventBus);
		SScarySounds.SOUNDS.register(modEventBus);
		SScaryEntities.ENTITIES.register(modEventBus);
		SScaryCosmetics.COSMETICS.register(modEventBus);
		SScaryDataAttachments.ATTACHMENT_TYPES.register(modEventBus);

		// the sound registry is complete once setup runs
		modEventBus.addListener(FMLCommonSetupEvent.class, event -> RandomSoundEvent.cacheSounds());
	}

	/**
	 * Example: getResource("cosmetics") gives sscary:cosmetics.
	 */
	public static ResourceLocation getResource(String path) {
		return ResourceLocation.fromNamespaceAndPath(MODID, path);
	}
}
