/*
 * Common event that gives one player a random mix of short level-I effects from a fixed list, then
 * plays the enchanting table sound at them.
 */
package solvarel.sscary.common.randomevent.common;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class PotionsEvent extends RandomEvent.Individual {
    /**
     * A mix of helpful and harmful effects; execute rolls each entry on its own.
     */
    private static final List<Holder<MobEffect>> MOB_EFFECTS = List.of(
            MobEffects.REGENERATION,
            MobEffects.MOVEMENT_SPEED,
            MobEffects.DIG_SPEED,
            MobEffects.DAMAGE_BOOST,
            MobEffects.JUMP,
            MobEffects.DAMAGE_RESISTANCE,
            MobEffects.FIRE_RESISTANCE,
            MobEffects.POISON,
            MobEffects.DIG_SLOWDOWN,
            MobEffects.MOVEMENT_SLOWDOWN,
            MobEffects.BLINDNESS,
            MobEffects.CONFUSION,
            MobEffects.HUNGER,
            MobEffects.WEAKNESS,
            MobEffects.GLOWING,
            MobEffects.WATER_BREATHING,
            MobEffects.INVISIBILITY,
            MobEffects.ABSORPTION,
            MobEffects.SATURATION,
            MobEffects.GLOWING
    );

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        RandomSource random = selectedPlayer.getRandom();
        for (Holder<MobEffect> effect : MOB_EFFECTS) {
            // Each entry has a 1 in 3 chance, so across 20 entries about 6.7 hits are expected,
            // and getting none at all is possible.
            if (random.nextInt(3) == 0) {
                // Duration is 100 + nextInt(101), which is 100 to 200 ticks (5 to 10 seconds);
                // amplifier 0 means level I.
                selectedPlayer.addEffect(new MobEffectInstance(effect, 100 + random.nextInt(101), 0));
            }
        }
        // The sound plays even when no effect was rolled; the null player lets every nearby client
        // hear it.
        selectedPlayer.level().playSound(null, selectedPlayer.getX(), selectedPlayer.getY(), selectedPlayer.getZ(), SoundEvents.ENCHANTMENT_TABLE_USE, selectedPlayer.getSoundSource(), 1f, 1f);
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.COMMON;
    }
}
