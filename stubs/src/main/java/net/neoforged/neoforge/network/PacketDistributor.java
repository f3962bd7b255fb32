// Stand-in: only what sscary calls.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import standin.*;

public final class PacketDistributor {
	/**
	 * Hands payloads to Network in the same process, unlike NeoForge, which writes them to a
	 * connection.
	 */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Network.toServer(payload);
		Network.toServer(payloads);
	}
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Network.toPlayer(player, payload);
		Network.toPlayer(player, payloads);
	}
	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (ServerPlayer player : Game.current().server().getPlayerList().getPlayers()) sendToPlayer(player, payload, payloads);
	}
	public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		if (entity.level() instanceof ServerLevel level) for (ServerPlayer player : level.getChunkSource().chunkMap.standInTrackingPlayers(entity)) sendToPlayer(player, payload, payloads);
	}
	public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		if (entity instanceof ServerPlayer self) sendToPlayer(self, payload, payloads);
		sendToPlayersTrackingEntity(entity, payload, payloads);
	}
}
