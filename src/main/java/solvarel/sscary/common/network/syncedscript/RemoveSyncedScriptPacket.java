/*
 * Carries one int, scriptId, as a custom payload; the codec encodes it as a four-byte int, and the
 * static handle hands the decoded packet to the client-side handler, leaving the context unused.
 */
package solvarel.sscary.common.network.syncedscript;

import solvarel.sscary.SScary;
import solvarel.sscary.client.network.syncedscript.RemoveSyncedScriptPacketClientHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record RemoveSyncedScriptPacket(int scriptId) implements CustomPacketPayload {
	public static final Type<RemoveSyncedScriptPacket> TYPE = new Type<>(SScary.getResource("remove_synced_script"));
	/**
	 * The id is not checked here, so unknown or negative values pass through to the handler
	 * unchanged.
	 */
	public static final StreamCodec<ByteBuf, RemoveSyncedScriptPacket> CODEC = StreamCodec.composite(
			ByteBufCodecs.INT, RemoveSyncedScriptPacket::scriptId,
			RemoveSyncedScriptPacket::new
			);
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(RemoveSyncedScriptPacket packet, IPayloadContext context) {
		RemoveSyncedScriptPacketClientHandler.handle(packet);
	}
}
