// Stand-in for Minecraft 1.21.1: only what sscary calls (and what the stand-in host deals).
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> ON_FIRE = key("on_fire");
    ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt");
    ResourceKey<DamageType> DROWN = key("drown");
    ResourceKey<DamageType> FALL = key("fall");
    ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("out_of_world");
    ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
    ResourceKey<DamageType> EXPLOSION = key("explosion");

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
    }

    /** Stand-in: the vanilla entries of the damage type registry. */
    static void bootstrap(Registry<DamageType> registry) {
        registry.register(ON_FIRE, new DamageType("onFire", 0.0f));
        registry.register(LIGHTNING_BOLT, new DamageType("lightningBolt", 0.1f));
        registry.register(DROWN, new DamageType("drown", 0.0f));
        registry.register(FALL, new DamageType("fall", 0.0f));
        registry.register(FELL_OUT_OF_WORLD, new DamageType("outOfWorld", 0.0f));
        registry.register(GENERIC_KILL, new DamageType("genericKill", 0.0f));
        registry.register(EXPLOSION, new DamageType("explosion", 0.1f));
    }
}
