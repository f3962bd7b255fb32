/*
 * Ticks the client's data (its synced scripts, overlays and static) after every client tick, and
 * clears it when the player leaves the world.
 */
package solvarel.sscary.client.handler.internal;

import solvarel.sscary.common.data.client.ClientData;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ClientDataHandler {

	@SubscribeEvent
	private static void handleClientTick(ClientTickEvent.Post event) {
		ClientData.get().tick();
	}

	@SubscribeEvent
	private static void handleLogout(ClientPlayerNetworkEvent.LoggingOut event) {
		ClientData.reset();
	}
}
