/*
 * Registers every custom network payload with NeoForge so the two sides can encode, decode and
 * dispatch them. One annotated handler takes a registrar tagged with version "1" and passes it to
 * three helpers. These register server-to-client packets, one client-to-server packet, and a debug
 * packet. Each registration pairs a payload's type id and codec with a lambda that forwards the
 * decoded payload and its context to that packet class's static handle method.
 */
package solvarel.sscary.common.registry;

import solvarel.sscary.common.network.CosmeticSyncPacket;
import solvarel.sscary.common.network.EntityChatPacket;
import solvarel.sscary.common.network.NarratorPacket;
import solvarel.sscary.common.network.PlayerGenderPacket;
import solvarel.sscary.common.network.ScreenColorShaderPacket;
import solvarel.sscary.common.network.SnorePacket;
import solvarel.sscary.common.network.StaticScreenPacket;
import solvarel.sscary.common.network.debug.PathRenderingPacket;
import solvarel.sscary.common.network.syncedscript.AddSyncedScriptPacket;
import solvarel.sscary.common.network.syncedscript.RemoveSyncedScriptPacket;
import solvarel.sscary.common.network.syncedscript.UpdateSyncedScriptPacket;
import solvarel.sscary.common.network.visage.VisageActivePacket;
import solvarel.sscary.common.network.visage.VisageDisconnectPacket;
import solvarel.sscary.common.network.visage.VisageFlashPacket;
import solvarel.sscary.network.DarkWorldPacket;
import solvarel.sscary.network.PartyTimePacket;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The subscription targets the MOD bus because RegisterPayloadHandlersEvent is posted on the mod
 * event bus, not the game bus; the static register method is picked up through the annotation.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class SScaryPackets {
    @SubscribeEvent
    private static void register(final RegisterPayloadHandlersEvent event) {
        // Every payload below is registered through this one registrar, so they all share the
        // version string "1". NeoForge uses this version in channel negotiation, so changing it
        // makes this side incompatible with a peer that still registers a different value.
        PayloadRegistrar registrar = event.registrar("1");

        // The three helpers only add entries to the same registrar and keep no state of their own.
        registerServerToClientPackets(registrar);
        registerClientToServerPackets(registrar);
        registerDebugPackets(registrar);
    }

    /**
     * playToClient registers each payload for the play phase in the server-to-client direction, so
     * its handle method runs on the receiving client. Adding a new packet means adding one more
     * block here with that packet's TYPE, CODEC and handle.
     */
    private static void registerServerToClientPackets(PayloadRegistrar registrar) {
        registrar.playToClient(
                StaticScreenPacket.TYPE, StaticScreenPacket.CODEC,
                (payload, context) -> StaticScreenPacket.handle(payload, context)
        );
        registrar.playToClient(
                ScreenColorShaderPacket.TYPE, ScreenColorShaderPacket.CODEC,
                (payload, context) -> ScreenColorShaderPacket.handle(payload, context)
        );
        registrar.playToClient(
                VisageFlashPacket.TYPE, VisageFlashPacket.CODEC,
                (payload, context) -> VisageFlashPacket.handle(payload, context)
        );
        registrar.playToClient(
                VisageActivePacket.TYPE, VisageActivePacket.CODEC,
                (payload, context) -> VisageActivePacket.handle(payload, context)
        );
        registrar.playToClient(
                VisageDisconnectPacket.TYPE, VisageDisconnectPacket.CODEC,
                (payload, context) -> VisageDisconnectPacket.handle(payload, context)
        );
        registrar.playToClient(
                AddSyncedScriptPacket.TYPE, AddSyncedScriptPacket.CODEC,
                (payload, context) -> AddSyncedScriptPacket.handle(payload, context)
        );
        registrar.playToClient(
                RemoveSyncedScriptPacket.TYPE, RemoveSyncedScriptPacket.CODEC,
                (payload, context) -> RemoveSyncedScriptPacket.handle(payload, context)
        );
        registrar.playToClient(
                UpdateSyncedScriptPacket.TYPE, UpdateSyncedScriptPacket.CODEC,
                (payload, context) -> UpdateSyncedScriptPacket.handle(payload, context)
        );
        registrar.playToClient(
                NarratorPacket.TYPE, NarratorPacket.CODEC,
                (payload, context) -> NarratorPacket.handle(payload, context)
        );
        registrar.playToClient(
                CosmeticSyncPacket.TYPE, CosmeticSyncPacket.CODEC,
                (payload, context) -> CosmeticSyncPacket.handle(payload, context)
        );
        registrar.playToClient(
                EntityChatPacket.TYPE, EntityChatPacket.CODEC,
                (payload, context) -> EntityChatPacket.handle(payload, context)
        );
        registrar.playToClient(
                SnorePacket.TYPE, SnorePacket.CODEC,
                (payload, context) -> SnorePacket.handle(payload, context)
        );
        // DarkWorldPacket and PartyTimePacket are imported from a different package from the other
        // packets but are registered in exactly the same way.
        registrar.playToClient(
                DarkWorldPacket.TYPE, DarkWorldPacket.CODEC,
                (payload, context) -> DarkWorldPacket.handle(payload, context)
        );
        registrar.playToClient(
                PartyTimePacket.TYPE, PartyTimePacket.CODEC,
                (payload, context) -> PartyTimePacket.handle(payload, context)
        );
    }

    /**
     * commonToServer registers the payload for both the configuration and play phases, in the
     * client-to-server direction. The handler therefore runs on the server and may receive this
     * packet before the player is in the world.
     */
    private static void registerClientToServerPackets(PayloadRegistrar registrar) {
        registrar.commonToServer(
                PlayerGenderPacket.TYPE, PlayerGenderPacket.CODEC,
                (payload, context) -> PlayerGenderPacket.handle(payload, context)
        );
    }

    /**
     * This debug packet goes from server to client like the others, but its codec field is named
     * STREAM_CODEC instead of CODEC.
     */
    private static void registerDebugPackets(PayloadRegistrar registrar) {
        registrar.playToClient(
                PathRenderingPacket.TYPE, PathRenderingPacket.STREAM_CODEC,
                (payload, context) -> PathRenderingPacket.handle(payload, context)
        );
    }
}
