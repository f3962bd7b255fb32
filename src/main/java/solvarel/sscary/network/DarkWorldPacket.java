/*
 * Carries one on/off value as a network payload and, when handled, copies it into the darkWorld
 * flag of the shared object returned by ClientData.get().
 */
package solvarel.sscary.network;

import solvarel.sscary.common.data.client.ClientData;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record DarkWorldPacket(boolean active) implements CustomPacketPayload {
	public static final Type<DarkWorldPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("sscary", "dark_world"));
	/**
	 * Encodes the record as a single boolean; composite pairs the active getter with the
	 * constructor, so encoding and decoding stay symmetric.
	 */
	public static final StreamCodec<ByteBuf, DarkWorldPacket> CODEC = StreamCodec.composite(
			ByteBufCodecs.BOOL,
			DarkWorldPacket::active,
			DarkWorldPacket::new
	);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	/**
	 * Overwrites the flag on every packet, so the most recently handled value wins; the context is
	 * not used.
	 */
	public static void handle(DarkWorldPacket packet, IPayloadContext context) {
		ClientData.get().darkWorld = packet.active();
	}
}
