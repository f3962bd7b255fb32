/*
 * Carries one mob's path to the client for debug drawing. write emits the entity id, the path and
 * the waypoint distance in that order, STREAM_CODEC reads them back in the same order into a new
 * record, and handle passes the decoded packet straight to the client handler.
 */
package solvarel.sscary.common.network.debug;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.debug.PathRenderingPacketClientHandler;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.level.pathfinder.Path;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A mob's path, for the client's debug renderer (sent while ServerConfig.EXTRA_DEBUG_INFO).
 */
public record PathRenderingPacket(int entityId, Path path, float maxDistanceToWaypoint) implements CustomPacketPayload {
	public static final Type<PathRenderingPacket> TYPE = new Type<>(SScary.getResource("path_rendering"));
	/**
	 * The reader lambda must consume the fields in exactly the order write emits them (int, path,
	 * float), since the buffer has no field markers and a swap would misread every later field.
	 */
	public static final StreamCodec<FriendlyByteBuf, PathRenderingPacket> STREAM_CODEC = StreamCodec.ofMember(
			PathRenderingPacket::write,
			buffer -> new PathRenderingPacket(buffer.readInt(), Path.createFromStream(buffer), buffer.readFloat())
			);
	
	private void write(FriendlyByteBuf buffer) {
		buffer.writeInt(this.entityId);
		this.path.writeToStream(buffer);
		buffer.writeFloat(this.maxDistanceToWaypoint);
	}
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(PathRenderingPacket packet, IPayloadContext context) {
		PathRenderingPacketClientHandler.handle(packet);
	}
}
