/*
 * Spares chosen players their fall damage: after disableFall, the next landing of that player
 * does no damage, then falls hurt them again.
 */
package solvarel.sscary.common.handler.internal;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;

@EventBusSubscriber
public class PlayerFallHandler {
    private static final Set<ServerPlayer> FALL_DISABLED = Collections.newSetFromMap(new WeakHashMap<>());

    public static void disableFall(ServerPlayer player) {
        FALL_DISABLED.add(player);
    }

    @SubscribeEvent
    private static void handleFall(LivingFallEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && FALL_DISABLED.remove(player)) {
            event.setCanceled(true);
        }
    }

}
