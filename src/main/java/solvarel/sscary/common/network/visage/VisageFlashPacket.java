/*
 * Carries one boolean, isRed, as a custom payload; the codec writes it as a single byte, and the
 * static handle gives the decoded packet to the client handler without using the context.
 */
package solvarel.sscary.common.network.visage;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.visage.VisageFlashPacketClientHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record VisageFlashPacket(boolean isRed) implements CustomPacketPayload {
	public static final Type<VisageFlashPacket> TYPE = new Type<>(SScary.getResource("visage_flash"));
	/**
	 * With a single field the composite codec adds no framing, so the body is exactly that one
	 * byte.
	 */
	public static final StreamCodec<ByteBuf, VisageFlashPacket> CODEC = StreamCodec.composite(
			ByteBufCodecs.BOOL, VisageFlashPacket::isRed,
			VisageFlashPacket::new
			);
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(VisageFlashPacket packet, IPayloadContext context) {
		VisageFlashPacketClientHandler.handle(packet);
	}
}
