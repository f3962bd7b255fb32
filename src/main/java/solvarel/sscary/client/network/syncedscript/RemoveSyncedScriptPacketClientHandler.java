/*
 * Ends the client's copy of a script by the id the server sent. An id the client does not hold,
 * such as one already removed, is ignored.
 */
package solvarel.sscary.client.network.syncedscript;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.network.syncedscript.RemoveSyncedScriptPacket;
import solvarel.sscary.common.script.Script;

public class RemoveSyncedScriptPacketClientHandler {
	
	public static void handle(RemoveSyncedScriptPacket packet) {
		Script script = ClientData.get().scripts.getScript(packet.scriptId());
		if (script != null) ClientData.get().scripts.remove(script);
	}
}
