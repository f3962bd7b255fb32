/*
 * Answers chat messages addressed to Friend. Friend rejoins first if it had left, answers through a
 * FriendScript after a short typing pause and leaves again. While a Friend script runs (it holds the
 * "friend" lock), further messages to Friend are dropped. The first message naming Verity gets a
 * one-time answer.
 */
package solvarel.sscary.common.handler.event;

import solvarel.sscary.api.util.LangUtil;
import solvarel.sscary.api.util.chat.ChatEntity;
import solvarel.sscary.common.data.server.FriendData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.script.FriendScript;

import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;

public class FriendHandler {

    public static void handleFriendMessage(MinecraftServer server, String message) {
        WorldData data = WorldData.get(server);
        if (data.scripts.hasLock("friend")) {
            // Friend is busy talking; this message goes unanswered
            return;
        }

        RandomSource random = server.overworld().getRandom();
        boolean verity = message.toLowerCase(Locale.ROOT).contains("verity") && !data.friend.verityMentioned;
        String key;
        if (verity) {
            key = "sscary.chat.friend.verity";
        } else {
            key = LangUtil.getRandomEntry("sscary.chat.friend.answer", random);
        }

        FriendScript script = new FriendScript(server)
                .addChatMessage(30 + random.nextInt(30), Component.translatable(key));
        script.leave(40 + random.nextInt(40));

        if (data.newScripts.startScript(script)) {
            if (data.friend.state == FriendData.FriendState.LEFT) {
                ChatEntity.friend(server).sendJoinMessage();
            }
            data.friend.state = FriendData.FriendState.JOINED;
            // Friend answers about Verity only once
            data.friend.verityMentioned |= verity;
        }
    }

}
