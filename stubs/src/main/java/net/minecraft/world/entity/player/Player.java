// Stand-in for Minecraft 1.21.1: only what sscary calls (and what the stand-in host needs). Subclasses: ServerPlayer
// and the client's players. PlayerTickEvent.Pre/Post around each tick.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    protected FoodData foodData = new FoodData();
    public int experienceLevel, totalExperience;
    public float experienceProgress;

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
        setUUID(gameProfile.getId());
        moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, 0.0f);
    }

    public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1); }
    public GameProfile getGameProfile() { return gameProfile; }
    @Override public Component getName() { return Component.literal(gameProfile.getName()); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public FoodData getFoodData() { return foodData; }
    public RegistryAccess registryAccess() { return level().registryAccess(); }
    @Override public float getEyeHeight() { return 1.62f; }
    @Override public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
    @Override public abstract boolean isSpectator();
    public abstract boolean isCreative();
    @Override protected boolean standInHasGravity() { return !abilities.flying && super.standInHasGravity(); }
    @Override protected void dropAllDeathLoot(DamageSource source) { inventory.dropAll(); }

    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        super.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }

    @Override
    public boolean isInvulnerableTo(DamageSource source) { return super.isInvulnerableTo(source) || abilities.invulnerable && !source.standInBypassesInvulnerability(); }

    @Override
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) { return !abilities.mayfly && super.causeFallDamage(distance, multiplier, source); }

    /** Throws the stack from the eyes (forwards, or any way when dropAround); null for an empty stack. */
    public ItemEntity drop(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        double a = random.nextDouble() * Math.PI * 2, f = random.nextDouble() * 0.5;
        item.setDeltaMovement(dropAround ? new Vec3(-Math.sin(a) * f, 0.2, Math.cos(a) * f) : getLookAngle().scale(0.3).add(0, 0.1, 0));
        if (!level().isClientSide) level().addFreshEntity(item);
        return item;
    }
}
