/*
 * Tracks each player's Calculation score and grade, and punishes players. Other code calls the
 * public score up, score down and kill methods, which change the player's PLAYER data attachment.
 * Outcomes decided while a player was offline are stored in the world's calculation data and
 * replayed here on login: the grade change first, then any pending kill.
 */
package solvarel.sscary.common.handler.event;

import solvarel.sscary.common.data.CommonData;
import solvarel.sscary.common.data.entity.player.PlayerData;
import solvarel.sscary.common.data.server.CalculationData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.registry.SScaryDamageTypes;
import solvarel.sscary.common.registry.SScaryDataAttachments;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class CalculationHandler {

    @SubscribeEvent
    private static void handlePlayerRejoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            UUID playerID = player.getGameProfile().getId();
            // WorldData is server-wide, so pending entries are keyed by the game profile UUID,
            // which stays the same across logins.
            CalculationData data = WorldData.get(player.getServer()).calculation;
            
            // A pending change holds one boolean, where true means a score up and false a score
            // down. It is removed once applied, so it runs only once.
            if (data.hasPendingPlayerGradeChange(playerID)) {
                if (data.getPendingPlayerGrade(playerID)) {
                    // rejoined and received score up
                    calculationScoreUp(player);
                } else {
                    // rejoined and received score down
                    calculationScoreDown(player);
                }

                // either way, remove from pending list
                data.removePendingPlayerScore(playerID);
            }
            
            // if the player left and got killed
            if (data.checkAndRemovePendingPlayerKill(playerID)) {
                calculationKill(player);
            }
        }
    }

    /**
     * Player has done something in the right order.
     * @param player Player to grant +1 score towards their Calculation grade.
     * @return If the player got graduated (grade increased) from this score.
     */
    public static boolean calculationScoreUp(ServerPlayer player) {
        PlayerData playerData = player.getData(SScaryDataAttachments.PLAYER.get());
        // Example with a graduation threshold of 3: score 2 becomes 3 and meets the threshold, so
        // the grade rises by one, the score resets to 0 and the method returns true. From 1 the
        // score becomes 2 and the method returns false.
        playerData.calculationScore++;
        if (playerData.calculationScore >= playerData.getScoreForGraduation()) {
            // they've moved on to the next grade
            playerData.calculationGrade++;
            playerData.calculationScore = 0;
            return true;
        }
        return false;
    }

    /**
     * Player has done something out of order and needs to pay
     * @param player Player to lower their score towards their Calculation grade by 1, if it is above 0.
     */
    public static void calculationScoreDown(ServerPlayer player) {
        PlayerData playerData = player.getData(SScaryDataAttachments.PLAYER.get());
        // The check keeps the score from going below zero, so a score down at 0 does nothing and
        // never lowers the grade.
        if (playerData.calculationScore > 0) {
            playerData.calculationScore--;
        }
    }

    /**
     * Player has done something so out of order Calculation wants them dead.
     * @param target Target player that did the bad thing.
     */
    public static void calculationKill(ServerPlayer target) {
        // Float.MAX_VALUE damage is tagged with the Calculation damage type, so the resulting
        // death is attributed to that type.
        target.hurt(SScaryDamageTypes.calculation(target), Float.MAX_VALUE);

        // in ultra scary mode, also do fifteen random explosions near the player
        if (CommonData.ultraScaryMode) {
            for (int i = 0; i < 15; i++) {
                // The position is read again on each pass, so every offset is measured from the
                // player and not added to the previous explosion. Each axis gets a uniform offset
                // in [-5, 5); for example, nextDouble 0.8 gives +3.
                Vec3 pos = target.position();
                RandomSource random = target.getRandom();
                pos = pos.add(random.nextDouble() * 10 - 5, random.nextDouble() * 10 - 5, random.nextDouble() * 10 - 5);
                // Power 20 with no source entity. MOB interaction makes block damage follow the
                // mobGriefing game rule.
                target.level().explode(null, pos.x, pos.y, pos.z, 20, Level.ExplosionInteraction.MOB);
            }
        }
    }

}
