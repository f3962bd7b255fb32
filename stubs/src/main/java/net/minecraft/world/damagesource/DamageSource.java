// Stand-in for Minecraft 1.21.1: only what sscary calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(Holder<DamageType> type) { this(type, null, null); }

    public DamageType type() { return type.value(); }
    public String getMsgId() { return type.value().msgId(); }
    public Entity getEntity() { return causingEntity; }
    public boolean is(ResourceKey<DamageType> key) { return type.unwrapKey().map(key::equals).orElse(false); }

    /** Stand-in for the bypasses_invulnerability tag. */
    public boolean standInBypassesInvulnerability() { return is(DamageTypes.GENERIC_KILL) || is(DamageTypes.FELL_OUT_OF_WORLD); }

    /** Stand-in for the is_fire tag. */
    public boolean standInIsFire() { return is(DamageTypes.ON_FIRE); }

    public Component getLocalizedDeathMessage(LivingEntity killed) {
        Entity killer = causingEntity != null ? causingEntity : directEntity;
        return killer != null && killer != killed
                ? Component.translatable("death.attack." + getMsgId() + ".player", killed.getDisplayName(), killer.getDisplayName())
                : Component.translatable("death.attack." + getMsgId(), killed.getDisplayName());
    }

    @Override
    public String toString() { return "DamageSource (" + getMsgId() + ")"; }
}
