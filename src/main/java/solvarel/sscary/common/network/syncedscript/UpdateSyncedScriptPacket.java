/*
 * Carries new values of a running synced script's variables to the clients as a script id followed
 * by a list of updates. writeUpdates and readUpdates define that list format, which
 * AddSyncedScriptPacket shares: a count, then, for each update, an int variable type id and the
 * update's own payload. On reading, each id is looked up in the script variable type registry and
 * that type's build decodes the payload that follows. Both sides therefore depend on the same
 * registry ids.
 */
package solvarel.sscary.common.network.syncedscript;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.client.network.syncedscript.UpdateSyncedScriptPacketClientHandler;
import solvarel.sscary.common.script.variable.ScriptVariable;
import solvarel.sscary.common.script.variable.ScriptVariableType;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record UpdateSyncedScriptPacket(int scriptId, List<ScriptVariable.Update<?>> updates) implements CustomPacketPayload {
	public static final Type<UpdateSyncedScriptPacket> TYPE = new Type<>(SScary.getResource("update_synced_script"));
	public static final StreamCodec<ByteBuf, UpdateSyncedScriptPacket> CODEC = StreamCodec.ofMember(
			UpdateSyncedScriptPacket::write,
			buffer -> new UpdateSyncedScriptPacket(buffer.readInt(), readUpdates(buffer))
			);
	
	private void write(ByteBuf buffer) {
		buffer.writeInt(this.scriptId);
		writeUpdates(buffer, this.updates);
	}
	
	/** Each update goes with the id of its variable type, whose build reads it back. */
	public static void writeUpdates(ByteBuf buffer, List<ScriptVariable.Update<?>> updates) {
		// The count comes first so the reader knows how many type-and-payload pairs follow. An
		// empty list writes just a zero.
		buffer.writeInt(updates.size());
		for (ScriptVariable.Update<?> update : updates) {
			buffer.writeInt(CustomRegistries.SCRIPT_VARIABLE_TYPE_REGISTRY.getId(update.getType()));
			// The bytes written here must be exactly what the type's build reads back. Otherwise
			// the next type id would be read from the wrong place.
			update.writeToBuffer(buffer);
		}
	}
	
	public static List<ScriptVariable.Update<?>> readUpdates(ByteBuf buffer) {
		int count = buffer.readInt();
		// Presized from the count just read. With a count of zero the loop is skipped and an empty
		// list is returned.
		List<ScriptVariable.Update<?>> updates = new ArrayList<>(count);
		for (int i = 0; i < count; i++) {
			int typeId = buffer.readInt();
			ScriptVariableType type = CustomRegistries.SCRIPT_VARIABLE_TYPE_REGISTRY.byId(typeId);
			// Decoding stops here, because without a known type the payload's length can't be
			// known, so nothing after it could be parsed.
			if (type == null) throw new DecoderException("Unknown script variable type " + typeId);
			// build consumes this update's payload and leaves the buffer at the next type id.
			updates.add(type.build(buffer));
		}
		return updates;
	}
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void handle(UpdateSyncedScriptPacket packet, IPayloadContext context) {
		UpdateSyncedScriptPacketClientHandler.handle(packet);
	}
}
