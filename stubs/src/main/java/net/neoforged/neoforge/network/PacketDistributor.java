// Stand-in: only what sscary calls.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import standin.*;

public final class PacketDistributor {
	private PacketDistributor() {}

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Network.toServer(payload);
		for (CustomPacketPayload p : payloads) Network.toServer(p);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Network.toPlayer(player, payload);
		for (CustomPacketPayload p : payloads) Network.toPlayer(player, p);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (ServerPlayer player : Network.server().getPlayerList().getPlayers()) sendToPlayer(player, payload, payloads);
	}

	public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (ServerPlayer player : Network.trackers(entity)) sendToPlayer(player, payload, payloads);
	}

	public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		if (entity instanceof ServerPlayer self) sendToPlayer(self, payload, payloads);
		sendToPlayersTrackingEntity(entity, payload, payloads);
	}
}
