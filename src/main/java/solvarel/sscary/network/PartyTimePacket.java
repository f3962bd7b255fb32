/*
 * Carries one on/off value as a network payload and, when handled, copies it into the wackyColors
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

public record PartyTimePacket(boolean active) implements CustomPacketPayload {
	public static final Type<PartyTimePacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("sscary", "party_time"));
	/**
	 * Serialises the record as one boolean, with the getter writing and the constructor rebuilding
	 * it.
	 */
	public static final StreamCodec<ByteBuf, PartyTimePacket> CODEC = StreamCodec.composite(
			ByteBufCodecs.BOOL,
			PartyTimePacket::active,
			PartyTimePacket::new
	);
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	/**
	 * Each packet replaces the previous flag value outright; context goes unused.
	 */
	public static void handle(PartyTimePacket packet, IPayloadContext context) {
		ClientData.get().wackyColors = packet.active();
	}
}
