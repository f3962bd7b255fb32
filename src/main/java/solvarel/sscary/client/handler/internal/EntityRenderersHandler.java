/*
 * Registers the renderers of the mod's entities.
 */
package solvarel.sscary.client.handler.internal;

import solvarel.sscary.client.entity.friedsteve.FriedSteveRenderer;
import solvarel.sscary.client.entity.nametag.NametagRenderer;
import solvarel.sscary.common.registry.SScaryEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class EntityRenderersHandler
{
	/**
	 * Runs on the mod bus, client side only, while renderers are being registered. Each mod entity
	 * type that should be drawn needs an entry here.
	 */
	@SubscribeEvent
	private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
	{
		// The constructor references act as factories that build a renderer from the context each
		// time the game creates its entity renderers.
		event.registerEntityRenderer(SScaryEntities.NAMETAG.get(), NametagRenderer::new);
		event.registerEntityRenderer(SScaryEntities.FRIED_STEVE.get(), FriedSteveRenderer::new);
	}
}
