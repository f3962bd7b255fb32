/*
 * Runs the world's scripts: ticks them after every server tick, and passes logins and deaths on to
 * them. A player who logs in also gets the running synced scripts.
 */
package solvarel.sscary.common.handler.internal;

import solvarel.sscary.common.data.server.WorldData;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class ScriptsHandler {

    @SubscribeEvent
    private static void handleServerTick(ServerTickEvent.Post event) {
        WorldData data = WorldData.get(event.getServer());
        data.newScripts.tick();
        // the world's parts change without marking it: scripts' variables every tick, Friend's state, locks ...
        data.setDirty();
    }

    @SubscribeEvent
    private static void handlePlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && player.getServer() != null) {
            WorldData.get(player.getServer()).newScripts.onPlayerJoin(player);
        }
    }

    @SubscribeEvent
    private static void handleDeath(LivingDeathEvent event) {
        MinecraftServer server = event.getEntity().getServer();
        if (!event.getEntity().level().isClientSide() && server != null) {
            WorldData.get(server).newScripts.onEntityDeath(event.getEntity(), event.getSource());
        }
    }
}
