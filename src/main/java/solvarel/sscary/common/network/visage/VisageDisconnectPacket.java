/*
 * A field-less signal payload: encoding writes nothing, decoding yields the one shared INSTANCE,
 * and handle passes it on to the client handler with the context unused.
 */
package solvarel.sscary.common.network.visage;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.visage.VisageDisconnectPacketClientHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class VisageDisconnectPacket implements CustomPacketPayload {
	public static final Type<VisageDisconnectPacket> TYPE = new Type<>(SScary.getResource("visage_disconnect"));
	/**
	 * Created once when the class loads; since the constructor is private, outside code cannot
	 * build another and must use this one.
	 */
	public static final VisageDisconnectPacket INSTANCE = new VisageDisconnectPacket();
	public static final StreamCodec<ByteBuf, VisageDisconnectPacket> CODEC = StreamCodec.unit(INSTANCE);
	
	private VisageDisconnectPacket() {
		super();
	}
	
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(VisageDisconnectPacket packet, IPayloadContext context) {
		VisageDisconnectPacketClientHandler.handle(packet);
	}
}
