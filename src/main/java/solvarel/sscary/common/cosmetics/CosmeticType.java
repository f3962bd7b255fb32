package solvarel.sscary.common.cosmetics;

import java.util.function.Function;

import net.minecraft.world.entity.player.Player;

/**
 * A very simple class that allows using Lambdas and Method references to be used as objects.
 */
public class CosmeticType {
    public final Function<Player, BaseParticleCosmetic> constructor;

    public CosmeticType(Function<Player, BaseParticleCosmetic> constructor) {
        this.constructor = constructor;
    }
}
