/*
 * Client-only helpers that trigger Fried Steve's sounds and on-screen title text through the
 * Minecraft client singleton, so callers need no client classes of their own. Every method acts on
 * the local player's sound manager or HUD.
 */
package solvarel.sscary.client.entity.friedsteve;

import solvarel.sscary.client.sound.FriedSteveJumpscareSoundInstance;
import solvarel.sscary.common.entity.entity.friedsteve.EntityFriedSteve;
import solvarel.sscary.common.registry.SScarySounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;

public class FriedSteveClientHelper
{
	public static void playJumpscareSound()
	{
		Minecraft.getInstance().getSoundManager().queueTickingSound(new FriedSteveJumpscareSoundInstance());
	}

	public static void playSpawnSound(EntityFriedSteve entity)
	{
		// The sound plays at volume 3.0 and pitch 0.65. It has no looping or delay. Because it is
		// relative at offset 0,0,0, it sounds at the listener, so the entity's position has no
		// effect.
		Minecraft.getInstance().getSoundManager().play(new SimpleSoundInstance(SScarySounds.FRIED_STEVE_SPAWN.value().getLocation(), entity.getSoundSource(), 3.0f, 0.65f, SoundInstance.createUnseededRandom(), false, 0, SoundInstance.Attenuation.LINEAR, 0, 0, 0, true));
	}

	public static void text(String text)
	{
		Gui gui = Minecraft.getInstance().gui;
		// Sets the title timings back to their defaults first, so a custom fade set by the other
		// overload is not carried into this title.
		gui.resetTitleTimes();
		gui.setTitle(Component.literal(text));
	}

	public static void text(String text, int fadeIn, int stay, int fadeOut)
	{
		Gui gui = Minecraft.getInstance().gui;
		gui.setTimes(fadeIn, stay, fadeOut);
		gui.setTitle(Component.literal(text));
	}
}
