// Stand-in: only what sscary calls.
package net.minecraft.client.sounds;

import net.minecraft.client.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

public class MusicManager {
	private final RandomSource random = RandomSource.create();
	private final Minecraft minecraft;
	private SoundInstance currentMusic;
	private int nextSongDelay = 100;

	public MusicManager(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void tick() {
		if (currentMusic != null && minecraft.getSoundManager().isActive(currentMusic))
			return;
		boolean inGame = minecraft.level != null;
		if (currentMusic != null) {
			currentMusic = null;
			nextSongDelay = inGame ? 12000 + random.nextInt(12001) : 20 + random.nextInt(581);
		}
		if (nextSongDelay-- <= 0) {
			currentMusic = SimpleSoundInstance.forMusic(SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(inGame ? "music.game" : "music.menu")));
			minecraft.getSoundManager().play(currentMusic);
		}
	}
}
