/*
 * A payload with no fields, used as a bare signal: the unit codec writes no bytes and decodes to
 * the shared INSTANCE, and handle forwards it to the client handler.
 */
package solvarel.sscary.common.network;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.SnorePacketClientHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class SnorePacket implements CustomPacketPayload {
	public static final Type<SnorePacket> TYPE = new Type<>(SScary.getResource("snore"));
	public static final SnorePacket INSTANCE = new SnorePacket();
	public static final StreamCodec<ByteBuf, SnorePacket> CODEC = StreamCodec.unit(INSTANCE);
	
	/**
	 * Private, so INSTANCE is the only object of this class, and it is the value the unit codec
	 * hands back on decode.
	 */
	private SnorePacket() {
		super();
	}
	
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(SnorePacket packet, IPayloadContext context) {
		SnorePacketClientHandler.handle(packet);
	}
}
