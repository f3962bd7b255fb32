/*
 * On client login, copies the configured gender pronouns into the local player's data and sends
 * the same value to the server in a PlayerGenderPacket, so both sides hold the choice from the
 * start.
 */
package solvarel.sscary.common.handler.internal;

import solvarel.sscary.common.network.PlayerGenderPacket;
import solvarel.sscary.common.registry.SScaryDataAttachments;
import solvarel.sscary.config.ClientConfig;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class PlayerGenderHandler {

    @SubscribeEvent
    private static void onPlayerJoin(ClientPlayerNetworkEvent.LoggingIn event) {
        event.getPlayer().getData(SScaryDataAttachments.PLAYER).gender = ClientConfig.GENDER_PRONOUNS.get();
        PacketDistributor.sendToServer(new PlayerGenderPacket(ClientConfig.GENDER_PRONOUNS.get()));
    }

}
