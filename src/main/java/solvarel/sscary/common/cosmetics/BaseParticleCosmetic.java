package solvarel.sscary.common.cosmetics;

import net.minecraft.world.entity.player.Player;

/**
 * A cosmetic worn by one player. The client ticks it every tick; it spawns its particles in the player's level.
 */
public abstract class BaseParticleCosmetic {
    protected final Player player;
    public final CosmeticType type;

    public BaseParticleCosmetic(Player player, CosmeticType type) {
        this.player = player;
        this.type = type;
    }

    public abstract void tick();

    /**
     * @return whether the wearer sees this cosmetic in first person view
     */
    public abstract boolean displaysInFirstPerson();
}
