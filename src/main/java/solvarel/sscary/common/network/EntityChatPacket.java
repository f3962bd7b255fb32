/*
 * Sends one chat Component as a custom payload; its codec serializes the component, and the static
 * handle hands each decoded packet to the client handler, ignoring the context.
 */
package solvarel.sscary.common.network;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.EntityChatPacketClientHandler;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record EntityChatPacket(Component content) implements CustomPacketPayload {
	public static final Type<EntityChatPacket> TYPE = new Type<>(SScary.getResource("entity_chat"));
	/**
	 * The component codec needs a RegistryFriendlyByteBuf rather than a plain ByteBuf, so this
	 * codec's buffer type differs from the int-only packets; it uses TRUSTED_STREAM_CODEC where
	 * NarratorPacket uses STREAM_CODEC.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, EntityChatPacket> CODEC = StreamCodec.composite(
			ComponentSerialization.TRUSTED_STREAM_CODEC, EntityChatPacket::content, 
			EntityChatPacket::new
			);
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(EntityChatPacket packet, IPayloadContext context) {
		EntityChatPacketClientHandler.handle(packet);
	}
}
