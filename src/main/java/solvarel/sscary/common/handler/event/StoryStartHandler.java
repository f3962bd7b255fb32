/*
 * Starts the story that opens the random events: once players are online, Friend joins, greets
 * them and leaves; after that Corrupted comes (CorruptedRememberedScript), and its end starts the
 * anger. Each step waits a little while its conditions hold.
 */
package solvarel.sscary.common.handler.event;

import solvarel.sscary.api.util.chat.ChatEntity;
import solvarel.sscary.common.data.PermanentSaveData;
import solvarel.sscary.common.data.server.FriendData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.script.CorruptedRememberedScript;
import solvarel.sscary.common.script.FriendScript;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class StoryStartHandler {
    /**
     * Ticks to wait with players online before Friend first joins, 5 seconds at 20 ticks per
     * second.
     */
    private static final int FRIEND_DELAY = 100;
    /**
     * Ticks to wait after Friend has left before Corrupted's script starts, 20 seconds.
     */
    private static final int CORRUPTED_DELAY = 400;
    
    // ticks the next step has waited; not saved, a restarted server waits again
    private static int waited;
    
    @SubscribeEvent
    private static void handleServerStarted(ServerStartedEvent event) {
        // The static counter would otherwise carry over into the next server started in the same
        // game session.
        waited = 0;
    }
    
    @SubscribeEvent
    private static void handleServerTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        // Nothing counts while no player is online.
        if (server.getPlayerList().getPlayers().isEmpty()) {
            return;
        }
        
        WorldData data = WorldData.get(server);
        // While a Friend script holds its lock the counter stays at zero, so each wait starts only
        // after Friend finishes.
        if (data.scripts.hasLock("friend")) {
            waited = 0;
        } else if (data.friend.state == FriendData.FriendState.NOT_JOINED) {
            if (++waited >= FRIEND_DELAY) {
                waited = 0;
                friendJoins(server, data);
            }
        } else if (data.friend.state == FriendData.FriendState.LEFT && !data.progression.hasBeenAngered() && !data.scripts.hasLock("corrupted_entity")) {
            if (++waited >= CORRUPTED_DELAY) {
                waited = 0;
                // The flag comes from the game-directory file, so it carries over from other
                // worlds.
                boolean remembered = PermanentSaveData.getOrCreateInstance().isCorruptedRemembered();
                // The counter is already reset, so if startScript refuses the script, another
                // attempt follows after another 400 ticks.
                data.newScripts.startScript(new CorruptedRememberedScript(server, remembered));
            }
        } else {
            // In any other state the counter is reset, so a wait starts from zero when its
            // conditions hold again.
            waited = 0;
        }
    }
    
    private static void friendJoins(MinecraftServer server, WorldData data) {
        FriendScript script = new FriendScript(server)
                .addChatMessage(40, Component.translatable("sscary.chat.friend.greeting.0"))
                .addChatMessage(50, Component.translatable("sscary.chat.friend.greeting.1"))
                .addChatMessage(70, Component.translatable("sscary.chat.friend.greeting.2"));
        script.leave(60);
        
        // The join message and the state change only happen if the script was accepted; otherwise
        // the state stays NOT_JOINED, and another try follows after another 100 ticks.
        if (data.newScripts.startScript(script)) {
            ChatEntity.friend(server).sendJoinMessage();
            data.friend.state = FriendData.FriendState.JOINED;
        }
    }
}
