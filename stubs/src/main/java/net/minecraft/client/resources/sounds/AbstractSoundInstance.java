// Stand-in: only what sscary calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

/**
 * Ignores the random source and keeps no pitch, position or looping settings.
 */
public abstract class AbstractSoundInstance implements SoundInstance {
	protected final ResourceLocation location;
	protected final SoundSource source;
	protected float volume = 1;
	protected boolean relative;
	protected Attenuation attenuation = Attenuation.LINEAR;

	protected AbstractSoundInstance(SoundEvent event, SoundSource source, RandomSource random) {
		this(event.getLocation(), source, random);
	}

	protected AbstractSoundInstance(ResourceLocation location, SoundSource source, RandomSource random) {
		this.location = location;
		this.source = source;
	}

	@Override
	public ResourceLocation getLocation() { return location; }

	@Override
	public SoundSource getSource() { return source; }
}
