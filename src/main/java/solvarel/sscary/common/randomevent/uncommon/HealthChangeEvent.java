/*
 * Per-player uncommon event that inverts the player's health against the maximum and caps their
 * hunger, applied only to players whom isInDanger finds out of danger. isInDanger checks dying,
 * low health, fire, recent damage, harmful effects and nearby mobs targeting the player.
 */
package solvarel.sscary.common.randomevent.uncommon;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Targeting;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;

/**
 * For selected players, their health is set to the maximum health minus their current health, but never below 1.
 * <p>
 * Additionally, if a player has more than 10 hunger points, it is set to 10 and saturation is reset
 */
public class HealthChangeEvent extends RandomEvent.Individual {
    @Override
    public boolean canOccurFor(ServerPlayer player) {
        return !isInDanger(player);
    }

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        // For example, max 20 and health 6 gives 14; full health 20 gives 0, which the max raises
        // to 1, so this step cannot kill.
        selectedPlayer.setHealth(Math.max(1, selectedPlayer.getMaxHealth() - selectedPlayer.getHealth()));

        FoodData food = selectedPlayer.getFoodData();

        // Food above 10 drops to 10 with saturation and exhaustion zeroed; food at 10 or below is
        // left alone.
        if (food.getFoodLevel() > 10) {
            food.setFoodLevel(10);
            food.setSaturation(0);
            food.setExhaustion(0);
        }
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }

    private static boolean isInDanger(Player player) {
        if (player.isDeadOrDying()) {
            return true;
        }

        // A hurt player at or below half the maximum counts as in danger, for example 10 of 20.
        if (player.isHurt() && player.getHealth() <= player.getMaxHealth() / 2.0f) {
            return true;
        }

        if (player.isOnFire() || player.hurtTime > 0) {
            return true;
        }

        for (MobEffectInstance potionEffect : player.getActiveEffects()) {
            if (potionEffect.getEffect().value().getCategory() == MobEffectCategory.HARMFUL) {
                return true;
            }
        }

        // Looks at entities within 10 blocks of the player's bounding box; only those implementing
        // Targeting whose current target is this player count.
        for (Entity entity : player.level().getEntities(player, player.getBoundingBox().inflate(10))) {
            if (!(entity instanceof Targeting attacker)) {
                continue;
            }
            if (attacker.getTarget() == player) {
                return true;
            }
        }

        return false;
    }
}
