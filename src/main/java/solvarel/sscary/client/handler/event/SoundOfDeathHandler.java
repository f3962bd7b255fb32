/*
 * Mutes every client sound while any active client-side script is a sound-of-death script that
 * reports the local player as affected. It intercepts each sound as it is about to play.
 */
package solvarel.sscary.client.handler.event;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.randomevent.SoundOfDeathScript;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SoundOfDeathHandler
{
	@SubscribeEvent
	private static void handleSound(PlaySoundEvent event)
	{
		for (Script script : ClientData.get().scripts.getScripts())
		{
			// The player null check comes before the call, so isAffectedPlayer never receives
			// null, for example before a world is joined. Setting the sound to null stops that
			// sound from playing.
			if (script instanceof SoundOfDeathScript soundOfDeath && Minecraft.getInstance().player != null && soundOfDeath.isAffectedPlayer(Minecraft.getInstance().player))
				event.setSound(null);
		}
	}
}
