/*
 * Drives particle cosmetics on players. The client ticks each player's cosmetic every tick. The
 * server tells clients which cosmetic a player wears with a CosmeticSyncPacket carrying the entity
 * id and the cosmetic's numeric registry id. That packet goes out when one player starts tracking
 * another, and right after login for a player's own cosmetic. Login is also when a supporter join
 * message may be broadcast.
 */
package solvarel.sscary.common.handler.feature;

import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.cosmetics.BaseParticleCosmetic;
import solvarel.sscary.common.network.CosmeticSyncPacket;
import solvarel.sscary.common.registry.SScaryDataAttachments;
import solvarel.sscary.common.supporterperks.SupporterPerks;
import solvarel.sscary.config.ClientConfig;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber
public class CosmeticHandler {

    @SubscribeEvent
    private static void tickCosmetic(PlayerTickEvent.Pre event) {
        // Only the client spawns particles, and the Minecraft client singleton used below is
        // touched only on that side.
        if (event.getEntity().level().isClientSide()) {
            BaseParticleCosmetic cosmetic = event.getEntity().getData(SScaryDataAttachments.PLAYER).getCosmetic();
            if (cosmetic != null) {
                // Skips only the local player's own cosmetic in first person, unless that cosmetic
                // displays in first person or the client config enables it. Other players'
                // cosmetics always tick.
                if (Minecraft.getInstance().player == event.getEntity() && Minecraft.getInstance().options.getCameraType() == CameraType.FIRST_PERSON &&
                    !cosmetic.displaysInFirstPerson() && !ClientConfig.COSMETICS_IN_FIRST_PERSON.get()) {
                    // don't do cosmetics
                } else {
                    cosmetic.tick();
                }
            }
        }
    }

    @SubscribeEvent
    private static void startTracking(PlayerEvent.StartTracking event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            if (event.getTarget() instanceof Player target) {
                BaseParticleCosmetic cosmetic = target.getData(SScaryDataAttachments.PLAYER).getCosmetic();
                if (cosmetic != null) {
                    // Sent only to the tracking player, so each client learns a wearer's cosmetic
                    // when that wearer comes into its view.
                    PacketDistributor.sendToPlayer(player, new CosmeticSyncPacket(target.getId(), CustomRegistries.COSMETIC_REGISTRY.getId(cosmetic.type)));
                }
            }
        }
    }

    @SubscribeEvent
    private static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && player.level() instanceof ServerLevel level) {
            // sync the player's own cosmetic to them on the next server task
            level.getServer().execute(() -> {
                BaseParticleCosmetic cosmetic = player.getData(SScaryDataAttachments.PLAYER).getCosmetic();
                if (cosmetic != null) {
                    PacketDistributor.sendToPlayer(player, new CosmeticSyncPacket(player.getId(), CustomRegistries.COSMETIC_REGISTRY.getId(cosmetic.type)));
                }
            });

            // Nothing is broadcast until supporter data has loaded. A null message means this
            // player has no join message.
            if (SupporterPerks.supportersLoaded()) {
                String msg = SupporterPerks.getJoinMessage(player);
                if (msg != null) {
                    level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(msg), false);
                }
            }
        }
    }

}
