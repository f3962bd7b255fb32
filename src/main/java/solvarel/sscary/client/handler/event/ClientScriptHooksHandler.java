/*
 * Passes rendering hooks to the client's synced scripts: the fog and its colour to each script,
 * and hides a player that an invisible script targets from everyone else. Also keeps vanilla music
 * muted unless the client config allows it.
 */
package solvarel.sscary.client.handler.event;

import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.randomevent.InvisibleScript;
import solvarel.sscary.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ClientScriptHooksHandler
{
	@SubscribeEvent
	private static void renderFog(ViewportEvent.RenderFog event)
	{
		for (Script script : ClientData.get().scripts.getScripts())
			script.modifyFog(event);
	}

	@SubscribeEvent
	private static void computeFogColor(ViewportEvent.ComputeFogColor event)
	{
		for (Script script : ClientData.get().scripts.getScripts())
			script.modifyFogColor(event);
	}

	@SubscribeEvent
	private static void renderPlayer(RenderPlayerEvent.Pre event)
	{
		// The targeted player still sees themself; only the others lose sight of them.
		for (Script script : ClientData.get().scripts.getScripts())
		{
			if (script instanceof InvisibleScript invisible && invisible.isTargetedPlayer(event.getEntity()) && event.getEntity() != Minecraft.getInstance().player)
				event.setCanceled(true);
		}
	}

	@SubscribeEvent
	private static void muteMusic(PlaySoundEvent event)
	{
		SoundInstance sound = event.getSound();
		if (sound != null && sound.getSource() == SoundSource.MUSIC && ResourceLocation.DEFAULT_NAMESPACE.equals(sound.getLocation().getNamespace())
				&& !ClientConfig.ALLOW_VANILLA_MUSIC.get())
			event.setSound(null);
	}
}
