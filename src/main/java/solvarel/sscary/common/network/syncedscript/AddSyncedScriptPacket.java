/*
 * Tells clients that a synced script has started, carrying its id, its numeric script type id and
 * the current values of its synced variables. The Script constructor gathers these, write emits
 * them in order, and CODEC reads them back in the same order. The value list uses
 * UpdateSyncedScriptPacket's list format and reader, and handle hands the decoded packet to the
 * client handler.
 */
package solvarel.sscary.common.network.syncedscript;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.client.network.syncedscript.AddSyncedScriptPacketClientHandler;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.ScriptVariable;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A synced script started on the server: its id, type and the values of its synced variables.
 */
public record AddSyncedScriptPacket(int scriptId, int scriptType, List<ScriptVariable.Update<?>> values) implements CustomPacketPayload {
	public static final Type<AddSyncedScriptPacket> TYPE = new Type<>(SScary.getResource("add_synced_script"));
	public static final StreamCodec<ByteBuf, AddSyncedScriptPacket> CODEC = StreamCodec.ofMember(
			AddSyncedScriptPacket::write,
			buffer -> new AddSyncedScriptPacket(buffer.readInt(), buffer.readInt(), UpdateSyncedScriptPacket.readUpdates(buffer))
			);
	
	/**
	 * The type travels as its integer id in the script type registry, so the receiver resolves it
	 * through the same registry. getSyncedValues includes only variables that sync, each tagged
	 * with its index in the script's variable list.
	 */
	public AddSyncedScriptPacket(Script script) {
		this(script.getId(), CustomRegistries.SCRIPT_TYPE_REGISTRY.getId(script.type), script.getSyncedValues());
	}
	
	private void write(ByteBuf buffer) {
		buffer.writeInt(this.scriptId);
		buffer.writeInt(this.scriptType);
		// The same layout UpdateSyncedScriptPacket uses, so readUpdates decodes the values here
		// and in update packets alike.
		UpdateSyncedScriptPacket.writeUpdates(buffer, this.values);
	}
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(AddSyncedScriptPacket packet, IPayloadContext context) {
		AddSyncedScriptPacketClientHandler.handle(packet);
	}
}
