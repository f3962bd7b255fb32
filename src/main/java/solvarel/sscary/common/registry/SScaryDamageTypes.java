/*
 * Holds the key of the calculation damage type and builds damage sources of that type for a given
 * entity.
 */
package solvarel.sscary.common.registry;

import solvarel.sscary.SScary;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;

/**
 * The mod's damage types; they are defined by data under data/sscary/damage_type.
 */
public class SScaryDamageTypes {
    public static final ResourceKey<DamageType> CALCULATION = ResourceKey.create(Registries.DAMAGE_TYPE, SScary.getResource("calculation"));
    
    public static DamageSource calculation(Entity entity) {
        // Resolved through the entity's level on each call. It throws if the damage type registry
        // or the calculation entry is absent.
        return new DamageSource(entity.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(CALCULATION));
    }
}
