/*
 * Per-player uncommon event that builds a ScriptBuilder script of one-tick rests, each followed by
 * a random push, so the player is shoved once per tick for the whole duration. Each push adds a
 * scaled random vector to the player's motion and, outside ultra scary mode, disables fall damage
 * again.
 */
package solvarel.sscary.common.randomevent.uncommon;

import solvarel.sscary.api.util.ScriptBuilder;
import solvarel.sscary.common.data.CommonData;
import solvarel.sscary.common.handler.internal.PlayerFallHandler;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

/**
 * This event "tosses" the player around randomly for 60 to 200 ticks.
 * Outside ultra scary mode it also disables their fall damage.
 */
public class TossedAroundEvent extends RandomEvent.Individual {

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        RandomSource random = selectedPlayer.getRandom();

        // nextInt(141) returns 0 to 140, so the duration is 60 to 200 rest-and-push steps.
        int duration = 60 + random.nextInt(141);

        ScriptBuilder builder = new ScriptBuilder(server);

        for (int i = 0; i < duration; i++) {
            builder.rest(1);
            builder.action(serv -> {
                double x = random.nextDouble() * 2 - 1;
                double y = random.nextDouble() * 0.6d; // More lean towards +y
                double z = random.nextDouble() * 2 - 1;

                // After scaling by 0.25, x and z fall in [-0.25, 0.25) and y in [0, 0.15), so no
                // push is downward.
                Vec3 motion = new Vec3(x, y, z).scale(0.25);

                selectedPlayer.addDeltaMovement(motion);
                selectedPlayer.hurtMarked = true;

                if (!CommonData.ultraScaryMode) {
                    PlayerFallHandler.disableFall(selectedPlayer);
                }
            });
        }

        builder.startScript();
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }
}
