// Stand-in: only what sscary calls.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.neoforged.neoforge.client.event.sound.*;
import net.neoforged.neoforge.common.*;
import standin.*;

public class SoundManager {
	private final List<TickableSoundInstance> playing = new ArrayList<>();

	public void play(SoundInstance sound) {
		sound = NeoForge.EVENT_BUS.post(new PlaySoundEvent(sound)).getSound();
		if (sound == null)
			return;
		// Prints the sound's location instead of playing audio, which Minecraft's sound engine
		// does.
		Display.show("sound: " + sound.getLocation());
		if (sound instanceof TickableSoundInstance tickable)
			playing.add(tickable);
	}

	public void queueTickingSound(TickableSoundInstance sound) { play(sound); }

	public void tick() {
		for (TickableSoundInstance sound : new ArrayList<>(playing)) {
			sound.tick();
			if (sound.isStopped())
				playing.remove(sound);
		}
	}

	public void stop() {
		if (!playing.isEmpty())
			Display.show("sound: all stopped");
		playing.clear();
	}
}
