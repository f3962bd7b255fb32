/*
 * Spawns red dust particles every tick along a double helix that climbs from the player's feet and
 * rotates over time, and hides the effect in first person.
 */
package solvarel.sscary.common.cosmetics;

import solvarel.sscary.common.registry.SScaryCosmetics;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Shows a spinning blood helix around the player.
 */
public class BloodHelixParticleCosmetic extends BaseParticleCosmetic {
    public BloodHelixParticleCosmetic(Player player) {
        super(player, SScaryCosmetics.BLOOD_HELIX.get());
    }

    @Override
    public void tick() {
        Vec3 pos = player.position();

        // t grows by 1 for every 20 ticks of the player, which shifts each angle so the helix
        // spins.
        float t = player.tickCount / 20f;

        // With i from -5 to 21, s runs from about -0.23 to 0.95 and heights from about -0.68 to
        // 2.86 blocks; for example, i = 11 gives s = 0.5, y = 1.5 and angle 2.5 - t.
        for (int i = -5; i < 22; i++) {
            float s = (float) i / 22;
            float y = s * 3;
            float x = 5 * s - t;
            for (int j = 0; j < 6; j++) {
                Vec3 newPos = pos.add(Math.cos(x), y, Math.sin(x));

                player.level().addParticle(
                        new DustParticleOptions(DustParticleOptions.REDSTONE_PARTICLE_COLOR, .5f),
                        newPos.x, newPos.y, newPos.z,
                        0, 0, 0
                );

                // Adding pi swaps to the opposite side of the unit circle, so the six passes place
                // three particles on each of two strands.
                x += (float) Math.PI;
            }
        }
    }

    @Override
    public boolean displaysInFirstPerson() {
        return false;
    }
}
