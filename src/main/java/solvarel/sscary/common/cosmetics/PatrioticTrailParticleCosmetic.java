/*
 * Emits a burst of red, white and blue dust particles scattered over the player's bounding box on
 * ticks when the motion tracker reports movement, and hides the effect in first person.
 */
package solvarel.sscary.common.cosmetics;

import solvarel.sscary.api.util.rendering.PlayerMotionTracker;
import solvarel.sscary.common.registry.SScaryCosmetics;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * An American flag cosmetic
 */
public class PatrioticTrailParticleCosmetic extends BaseParticleCosmetic {
    /**
     * Each cosmetic instance has its own tracker for its player, and tick advances the tracker
     * before its movement check is read.
     */
    private final PlayerMotionTracker playerTracker;

    public PatrioticTrailParticleCosmetic(Player player) {
        super(player, SScaryCosmetics.PATRIOTIC_TRAIL.get());

        playerTracker = new PlayerMotionTracker(player);
    }

    @Override
    public void tick() {
        playerTracker.tick();
        if (playerTracker.hasPlayerMoved()) {
            // Each moving tick spawns six particles, and each picks one of three colours with
            // equal chance from nextInt(3); a result of 2 falls to the default blue branch.
            for (int i = 0; i < 6; i++) {
                Vector3f color;

                switch (player.getRandom().nextInt(3)) {
                    case 0 -> color = new Vector3f(1, 1, 1);
                    case 1 -> color = new Vector3f(1, 0, 0);
                    default -> color = new Vector3f(0, 0, 1);
                }

                Vec3 pos = player.position();
                // The x and z offsets span twice the box width around the centre, and y runs from
                // the feet to the top of the box; for example, a width of 0.6 gives x offsets from
                // -0.6 to just under 0.6.
                pos = pos.add((player.getRandom().nextFloat() - .5f) * player.getBbWidth() * 2,
                        player.getRandom().nextFloat() * player.getBbHeight(),
                        (player.getRandom().nextFloat() - .5f) * player.getBbWidth() * 2);

                // Particles are spawned at size 1 with zero velocity.
                player.level().addParticle(
                        new DustParticleOptions(color, 1),
                        pos.x, pos.y, pos.z,
                        0, 0, 0
                );
            }
        }
    }

    @Override
    public boolean displaysInFirstPerson() {
        return false;
    }
}
