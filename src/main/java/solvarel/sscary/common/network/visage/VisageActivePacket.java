/*
 * Carries one boolean, active, as a custom payload; the codec writes it as a single byte, and the
 * static handle forwards the decoded packet to the client handler, ignoring the context.
 */
package solvarel.sscary.common.network.visage;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.visage.VisageActivePacketClientHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record VisageActivePacket(boolean active) implements CustomPacketPayload {
	public static final Type<VisageActivePacket> TYPE = new Type<>(SScary.getResource("visage_active"));
	/**
	 * Encoded as one byte by the BOOL codec, so the whole payload body is a single byte.
	 */
	public static final StreamCodec<ByteBuf, VisageActivePacket> CODEC = StreamCodec.composite(
			ByteBufCodecs.BOOL, VisageActivePacket::active, 
			VisageActivePacket::new
			);
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(VisageActivePacket packet, IPayloadContext context) {
		VisageActivePacketClientHandler.handle(packet);
	}
}
