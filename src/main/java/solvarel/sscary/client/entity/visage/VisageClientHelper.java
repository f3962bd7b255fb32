/*
 * Starts a looping, per-tick sound for a Visage entity by handing the client sound manager a sound
 * instance bound to that entity.
 */
package solvarel.sscary.client.entity.visage;

import solvarel.sscary.client.sound.VisageSoundInstance;
import solvarel.sscary.common.entity.entity.visage.EntityVisage;

import net.minecraft.client.Minecraft;

public class VisageClientHelper
{
	public static void startSound(EntityVisage entity)
	{
		Minecraft.getInstance().getSoundManager().queueTickingSound(new VisageSoundInstance(entity));
	}
}
