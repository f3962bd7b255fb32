/*
 * Declares the mod's cosmetic types in the custom cosmetic registry. Each entry is a CosmeticType
 * wrapping the constructor of a particle cosmetic. The entries are supplied lazily through a
 * DeferredRegister, so they are created when the registry fires, not when this class loads.
 */
package solvarel.sscary.common.registry;

import solvarel.sscary.SScary;
import solvarel.sscary.api.registry.CustomRegistries;
import solvarel.sscary.common.cosmetics.BloodHelixParticleCosmetic;
import solvarel.sscary.common.cosmetics.CosmeticType;
import solvarel.sscary.common.cosmetics.PatrioticTrailParticleCosmetic;
import solvarel.sscary.common.cosmetics.TransParticleCosmetic;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SScaryCosmetics {
    public static final DeferredRegister<CosmeticType> COSMETICS = DeferredRegister.create(CustomRegistries.COSMETIC_KEY, SScary.MODID);

    /**
     * A constructor reference is stored rather than an instance, so CosmeticType can make new
     * cosmetic objects from it.
     */
    public static final DeferredHolder<CosmeticType, CosmeticType> BLOOD_HELIX = COSMETICS.register("blood_helix", () -> new CosmeticType(BloodHelixParticleCosmetic::new));
    public static final DeferredHolder<CosmeticType, CosmeticType> PATRIOTIC_TRAIL = COSMETICS.register("patriotic_trail", () -> new CosmeticType(PatrioticTrailParticleCosmetic::new));
    public static final DeferredHolder<CosmeticType, CosmeticType> TRANS = COSMETICS.register("trans", () -> new CosmeticType(TransParticleCosmetic::new));
}
