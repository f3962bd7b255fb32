/*
 * Routes server chat. Messages beginning with "friend" in any case go to FriendHandler once the
 * friend has joined; every other message is checked against the sender's typing style.
 */
package solvarel.sscary.common.handler.internal;

import solvarel.sscary.common.data.server.FriendData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.handler.event.FriendHandler;
import solvarel.sscary.common.registry.SScaryDataAttachments;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;

@EventBusSubscriber
public class PlayerChatHandler {

    @SubscribeEvent
    private static void handlePlayerChat(ServerChatEvent event) {
        String message = event.getMessage().getString();
        ServerPlayer player = event.getPlayer();
        MinecraftServer server = player.getServer();
        // The length check guards the substring call. "friendly" also counts, since only the first
        // six letters are compared, while "frien" fails.
        boolean isFriend = message.length() >= 6 && message.substring(0, 6).equalsIgnoreCase("friend") && WorldData.get(server).friend.state != FriendData.FriendState.NOT_JOINED;

        if (isFriend) {
            FriendHandler.handleFriendMessage(server, message);
        } else {
            // Friend messages never reach this test.
            player.getData(SScaryDataAttachments.PLAYER).typingStyle.test(message);
        }
    }

}
