/*
 * Carries a single int named time as a custom payload; the codec writes it as a four-byte int, and
 * the static handle forwards the decoded packet to the client handler without reading the context.
 */
package solvarel.sscary.common.network;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.StaticScreenPacketClientHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record StaticScreenPacket(int time) implements CustomPacketPayload {
	public static final Type<StaticScreenPacket> TYPE = new Type<>(SScary.getResource("static_screen"));
	/**
	 * Nothing checks the range on decode, so any int, zero or negative included, reaches the
	 * handler as sent.
	 */
	public static final StreamCodec<ByteBuf, StaticScreenPacket> CODEC = StreamCodec.composite(
			ByteBufCodecs.INT,
			StaticScreenPacket::time,
			StaticScreenPacket::new
			);
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(StaticScreenPacket packet, IPayloadContext context) {
		StaticScreenPacketClientHandler.handle(packet);
	}
}
