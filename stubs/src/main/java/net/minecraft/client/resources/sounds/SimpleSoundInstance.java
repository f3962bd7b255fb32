// Stand-in: only what sscary calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

public class SimpleSoundInstance extends AbstractSoundInstance {
	public SimpleSoundInstance(ResourceLocation location, SoundSource source, float volume, float pitch, RandomSource random, boolean looping,
			int delay, Attenuation attenuation, double x, double y, double z, boolean relative) {
		// Pitch, looping, delay and position are ignored here; Minecraft stores them on the
		// instance.
		super(location, source, random);
		this.volume = volume;
		this.attenuation = attenuation;
		this.relative = relative;
	}

	public static SimpleSoundInstance forUI(SoundEvent event, float pitch) {
		return new SimpleSoundInstance(event.getLocation(), SoundSource.MASTER, 0.25F, pitch, null, false, 0, Attenuation.NONE, 0, 0, 0, true);
	}

	public static SimpleSoundInstance forMusic(SoundEvent event) {
		return new SimpleSoundInstance(event.getLocation(), SoundSource.MUSIC, 1, 1, null, false, 0, Attenuation.NONE, 0, 0, 0, true);
	}
}
