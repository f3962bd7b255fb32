/*
 * Emits twelve dust particles per tick while the player moves, placed in a vertical column through
 * the player's position. Their colours form horizontal stripes mirrored about mid-height, and the
 * effect is hidden in first person.
 */
package solvarel.sscary.common.cosmetics;

import solvarel.sscary.api.util.rendering.PlayerMotionTracker;
import solvarel.sscary.common.registry.SScaryCosmetics;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class TransParticleCosmetic extends BaseParticleCosmetic {
    private final PlayerMotionTracker playerTracker;

    public TransParticleCosmetic(Player player) {
        super(player, SScaryCosmetics.TRANS.get());

        playerTracker = new PlayerMotionTracker(player);
    }

    @Override
    public void tick() {
        playerTracker.tick();
        if (playerTracker.hasPlayerMoved()) {
            for (int i = 0; i < 12; i++) {
                // t is a random fraction of the height, and s is its distance from the middle
                // scaled to 0..1; for example, t = 0.1 gives s = 0.8, and t = 0.6 gives s = 0.2.
                float t = player.getRandom().nextFloat();
                float s = Math.abs((t - .5f) * 2);

                // The array is rebuilt for every particle. Index 0 (white) covers s below 1/3 near
                // mid-height, index 1 the next band, and index 2 the outer ends. s reaches 1 only
                // when t is 0, and min caps the index from 3 to 2 in that case.
                Vector3f[] colors = new Vector3f[] {
                        new Vector3f(1, 1, 1),
                        new Vector3f(.960784314f, .662745098f, .721568627f),
                        new Vector3f(.356862745f, .807843137f, .980392157f)
                };

                // Stripes are mirrored around the middle of the player's height
                Vector3f color = colors[Math.min((int) (s * 3), colors.length - 1)];

                Vec3 pos = player.position();
                // The column runs from 0.1 blocks above the feet to just under the box height plus
                // 0.1, with no sideways offset.
                pos = pos.add(0, t * player.getBbHeight() + .1f, 0);

                // Particles are spawned at size 2.5 with zero velocity.
                player.level().addParticle(
                        new DustParticleOptions(color, 2.5f),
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
