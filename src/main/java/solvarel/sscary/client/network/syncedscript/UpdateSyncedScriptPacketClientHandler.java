/*
 * Applies the server's variable changes to a running client script, calling its update hook after
 * each one. A hook sees earlier updates from the same packet but not later ones. Unknown script
 * ids are ignored.
 */
package solvarel.sscary.client.network.syncedscript;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.network.syncedscript.UpdateSyncedScriptPacket;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.variable.ScriptVariable;

public class UpdateSyncedScriptPacketClientHandler {
	
	public static void handle(UpdateSyncedScriptPacket packet) {
		Script script = ClientData.get().scripts.getScript(packet.scriptId());
		if (script == null) return;
		
		for (ScriptVariable.Update<?> update : packet.updates()) {
			ScriptVariable<?, ?> variable = script.getVariables().get(update.localId);
			variable.applyUpdate(update);
			script.onVariableUpdate(variable);
		}
	}
}
