/*
 * Registers four sound events in the mod's namespace through a shared helper. The helper uses the
 * same name for the registry entry and for the sound's location.
 */
package solvarel.sscary.common.registry;

import solvarel.sscary.SScary;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SScarySounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, SScary.MODID);

    public static final DeferredHolder<SoundEvent, SoundEvent> PING = register("ping");
    public static final DeferredHolder<SoundEvent, SoundEvent> SNORE = register("snore");
    public static final DeferredHolder<SoundEvent, SoundEvent> FRIED_STEVE_SPAWN = register("fried_steve_spawn");
    public static final DeferredHolder<SoundEvent, SoundEvent> FRIED_STEVE_JUMPSCARE = register("fried_steve_jumpscare");

    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        // The name is captured by the lambda, so each supplier builds its own event when the
        // register fires. Variable range means the audible distance follows the volume the sound
        // is played at.
        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(SScary.getResource(name)));
    }
}
