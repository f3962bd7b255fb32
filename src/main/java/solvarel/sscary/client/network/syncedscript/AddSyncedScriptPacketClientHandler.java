/*
 * Starts the client's copy of a script the server has announced. It resolves the script type by
 * its synced numeric id and builds the script. It then loads the packet's variable values and adds
 * the script to the client's running scripts.
 */
package solvarel.sscary.client.network.syncedscript;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.network.syncedscript.AddSyncedScriptPacket;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.ScriptType;
import solvarel.sscary.common.script.variable.ScriptVariable;

public class AddSyncedScriptPacketClientHandler {
	
	public static void handle(AddSyncedScriptPacket packet) {
		ScriptType<?> type = CustomRegistries.SCRIPT_TYPE_REGISTRY.byId(packet.scriptType());
		// Both unknown ids and types not marked as synced are logged and dropped, so a script is
		// never half-built.
		if (type == null || !type.isSynced()) {
			SScary.LOGGER.warn("Server sent a script of unknown type {}", packet.scriptType());
			return;
		}
		
		Script script = type.createOnClient(packet.scriptId());
		// the values first, so the script starts with what the server has
		for (ScriptVariable.Update<?> update : packet.values()) {
			script.getVariables().get(update.localId).applyUpdate(update);
		}
		// Update hooks run only after every value has been applied, so a hook that reads another
		// variable already sees the server's value.
		for (ScriptVariable.Update<?> update : packet.values()) {
			script.onVariableUpdate(script.getVariables().get(update.localId));
		}
		ClientData.get().scripts.startScript(script);
	}
}
