/*
 * Sends one text Component as a custom payload; the codec turns it to and from bytes, and the
 * static handle forwards the decoded packet to the client handler with the context unused.
 */
package solvarel.sscary.common.network;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.NarratorPacketClientHandler;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record NarratorPacket(Component text) implements CustomPacketPayload {
	public static final Type<NarratorPacket> TYPE = new Type<>(SScary.getResource("narrator"));
	/**
	 * Typed on RegistryFriendlyByteBuf because component serialization reads and writes through
	 * that registry-aware buffer, so a plain ByteBuf does not fit this codec.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, NarratorPacket> CODEC = StreamCodec.composite(
			ComponentSerialization.STREAM_CODEC, NarratorPacket::text, 
			NarratorPacket::new 
			);
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(NarratorPacket packet, IPayloadContext context) {
		NarratorPacketClientHandler.handle(packet);
	}
}
