// Stand-in: only what sscary calls.
package net.minecraft.client.player;

import com.mojang.authlib.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.sounds.*;
import standin.*;

/**
 * Keeps no input or movement. Hurt and experience updates also print through Display.
 */
public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	@Override
	public void playSound(SoundEvent sound, float volume, float pitch) {
		((ClientLevel) level()).playLocalSound(getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch, false);
	}

	@Override
	public void animateHurt(float yaw) {
		super.animateHurt(yaw);
		Display.show("hurt shake");
	}

	public void setExperienceValues(float progress, int total, int level) {
		experienceProgress = progress;
		totalExperience = total;
		experienceLevel = level;
		Display.show("experience: level " + level);
	}
}
