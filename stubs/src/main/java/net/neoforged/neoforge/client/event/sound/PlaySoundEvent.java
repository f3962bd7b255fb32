// Stand-in: only what sscary calls.
package net.neoforged.neoforge.client.event.sound;

import net.minecraft.client.resources.sounds.*;
import net.neoforged.bus.api.*;

public class PlaySoundEvent extends Event {
	SoundInstance sound;
	/**
	 * Omits the sound engine and original sound that NeoForge keeps.
	 */
	public PlaySoundEvent(SoundInstance sound) { this.sound = sound; }
	public SoundInstance getSound() { return sound; }
	public void setSound(SoundInstance sound) { this.sound = sound; }
}
