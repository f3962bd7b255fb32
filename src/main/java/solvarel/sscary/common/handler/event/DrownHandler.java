/*
 * Lets a drown script invert a player's breathing. On each breath check the active scripts are
 * looked up, and every DrownScript targeting the player flips whether they can breathe, so air
 * starves them and water does not.
 */
package solvarel.sscary.common.handler.event;

import solvarel.sscary.common.data.INewScriptsData;
import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.script.Script;
import solvarel.sscary.common.script.randomevent.DrownScript;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingBreatheEvent;

@EventBusSubscriber
public class DrownHandler {

    @SubscribeEvent
    private static void handleBreath(LivingBreatheEvent event) {
        if (event.getEntity() instanceof Player player) {
            var server = player.getServer();
            // The logical client, or a player with no server, reads the client copy of the
            // scripts. The server reads world data, so the same check works on both sides.
            INewScriptsData data = player.level().isClientSide() || server == null ? ClientData.get().scripts : WorldData.get(server).newScripts;
            for (Script script : data.getScripts()) {
                if (script instanceof DrownScript drown && drown.isTargeting(player)) {
                    event.setCanBreathe(!event.canBreathe());
                }
            }
        }
    }

}
