// Stand-in: only what sscary calls.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.neoforged.neoforge.client.event.sound.*;
import net.neoforged.neoforge.common.*;
import standin.*;

public class SoundManager {
	private final List<SoundInstance> playing = new ArrayList<>();
	private final List<TickableSoundInstance> queued = new ArrayList<>();

	public void play(SoundInstance sound) {
		PlaySoundEvent event = new PlaySoundEvent(sound);
		NeoForge.EVENT_BUS.post(event);
		sound = event.getSound();
		if (sound == null)
			return;
		Display.show("sound: " + sound.getLocation());
		if (sound.isLooping() || sound instanceof TickableSoundInstance)
			playing.add(sound);
	}

	public void queueTickingSound(TickableSoundInstance sound) {
		queued.add(sound);
	}

	public boolean isActive(SoundInstance sound) {
		return playing.contains(sound);
	}

	public void tick() {
		List<TickableSoundInstance> start = new ArrayList<>(queued);
		queued.clear();
		start.forEach(this::play);
		for (SoundInstance sound : new ArrayList<>(playing)) {
			if (sound instanceof TickableSoundInstance tickable) {
				tickable.tick();
				if (tickable.isStopped())
					playing.remove(sound);
			}
		}
	}

	public void stop() {
		if (!playing.isEmpty() || !queued.isEmpty())
			Display.show("sound: all stopped");
		playing.clear();
		queued.clear();
	}
}
