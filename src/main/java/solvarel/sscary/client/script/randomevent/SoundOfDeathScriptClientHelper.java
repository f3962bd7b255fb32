/*
 * Client side of the sound of death: when the local player is the one affected, every sound
 * playing stops at once (SoundOfDeathHandler then mutes new ones while the script runs).
 */
package solvarel.sscary.client.script.randomevent;

import solvarel.sscary.common.script.randomevent.SoundOfDeathScript;

import net.minecraft.client.Minecraft;

public class SoundOfDeathScriptClientHelper
{
	public static void stopSoundsForAffectedPlayer(SoundOfDeathScript script)
	{
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player != null && script.isAffectedPlayer(minecraft.player))
			minecraft.getSoundManager().stop();
	}
}
