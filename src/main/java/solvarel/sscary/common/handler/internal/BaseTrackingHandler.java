/*
 * Listens for the end of every player tick, but the handler body is empty, so it has no effect.
 */
package solvarel.sscary.common.handler.internal;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BaseTrackingHandler {

    @SubscribeEvent
    private static void handlePlayerTick(PlayerTickEvent.Post event) {
    }

}
