/*
 * Tells each player's data which player it belongs to (its cosmetic is built for that player),
 * as soon as the player joins a level and again on every tick, on both sides.
 */
package solvarel.sscary.common.handler.internal;

import solvarel.sscary.common.registry.SScaryDataAttachments;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayerDataHandler {

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    private static void handleJoinLevel(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Player player) bind(player);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    private static void handleLogin(PlayerEvent.PlayerLoggedInEvent event) {
        bind(event.getEntity());
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    private static void handleTick(PlayerTickEvent.Pre event) {
        bind(event.getEntity());
    }

    private static void bind(Player player) {
        player.getData(SScaryDataAttachments.PLAYER).bind(player);
    }
}
