/*
 * Carries two ints, a player number and a cosmetic type, as a custom payload; the codec fixes
 * their byte layout, and the static handle passes each decoded packet to the client handler
 * without using the context.
 */
package solvarel.sscary.common.network;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.CosmeticSyncPacketClientHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record CosmeticSyncPacket(int player, int cosmeticType) implements CustomPacketPayload {
	public static final Type<CosmeticSyncPacket> TYPE = new Type<>(SScary.getResource("cosmetic_sync"));
	/**
	 * Fields go on the wire in the listed order, each as a four-byte int, so a packet body is
	 * eight bytes: player, then cosmeticType.
	 */
	public static final StreamCodec<ByteBuf, CosmeticSyncPacket> CODEC = StreamCodec.composite(
			ByteBufCodecs.INT, CosmeticSyncPacket::player,
			ByteBufCodecs.INT, CosmeticSyncPacket::cosmeticType,
			CosmeticSyncPacket::new
			);
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(CosmeticSyncPacket packet, IPayloadContext context) {
		CosmeticSyncPacketClientHandler.handle(packet);
	}
}
