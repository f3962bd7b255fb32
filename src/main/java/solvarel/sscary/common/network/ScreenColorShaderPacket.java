/*
 * A payload carrying an RGBA colour as four floats and a duration in ticks as an int. CODEC writes
 * the fields in declaration order and rebuilds the record through its constructor; handle passes
 * the received packet on to the client-side handler.
 */
package solvarel.sscary.common.network;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.ScreenColorShaderPacketClientHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Lays a colour over the player's screen for a number of ticks.
 */
public record ScreenColorShaderPacket(float red, float green, float blue, float alpha, int time) implements CustomPacketPayload {
	/**
	 * The payload id, built from the mod's namespace and "screen_color_shader"; both sides must
	 * use the same type.
	 */
	public static final Type<ScreenColorShaderPacket> TYPE = new Type<>(SScary.getResource("screen_color_shader"));
	/**
	 * The decoded values go to the constructor by position, so the order here must match the
	 * record's components.
	 */
	public static final StreamCodec<ByteBuf, ScreenColorShaderPacket> CODEC = StreamCodec.composite(
			ByteBufCodecs.FLOAT, ScreenColorShaderPacket::red,
			ByteBufCodecs.FLOAT, ScreenColorShaderPacket::green,
			ByteBufCodecs.FLOAT, ScreenColorShaderPacket::blue,
			ByteBufCodecs.FLOAT, ScreenColorShaderPacket::alpha,
			ByteBufCodecs.INT, ScreenColorShaderPacket::time,
			ScreenColorShaderPacket::new
			);
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(ScreenColorShaderPacket packet, IPayloadContext context) {
		// Forwards to the client-side handler; this method does not check which side it runs on.
		ScreenColorShaderPacketClientHandler.handle(packet);
	}
}
