/*
 * Fakes a chat line in which one affected player seems to talk about another, shown to everyone
 * except that speaker. execute picks two different players and lowercases the target's nickname
 * when the speaker tends not to capitalize. It fills a random translated line with the nickname
 * and reformats the text with the speaker's typing style. The result is sent under the speaker's
 * display name.
 */
package solvarel.sscary.common.randomevent.multiplayer;

import solvarel.sscary.api.util.LangUtil;
import solvarel.sscary.api.util.chat.ChatEntity;
import solvarel.sscary.api.util.chat.ChatUtil;
import solvarel.sscary.api.util.chat.playertypingstyle.PlayerTypingTracker;
import solvarel.sscary.common.data.entity.player.PlayerData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.registry.SScaryDataAttachments;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;

public class ImpersonationEvent extends RandomEvent.Global implements IMultiplayerEvent {
    @Override
    public boolean canOccurForPlayers(List<ServerPlayer> players) {
        return players.size() > 1;
    }

    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        RandomSource random = server.overworld().random;

        ServerPlayer speaker = null;
        ServerPlayer otherPlayer = null;

        // Both picks are redrawn until they differ; starting from two nulls forces at least one
        // draw. With n players each round succeeds with chance 1 - 1/n, for example 1/2 for two
        // players and 3/4 for four.
        while (speaker == otherPlayer) {
            speaker = affectedPlayers.get(random.nextInt(affectedPlayers.size()));
            otherPlayer = affectedPlayers.get(random.nextInt(affectedPlayers.size()));
        }

        String otherPlayerNickname = ChatUtil.getPlayerNickname(otherPlayer);

        PlayerTypingTracker typingStyle = speaker.getData(SScaryDataAttachments.PLAYER).typingStyle;

        // The nickname is lowercased only when the speaker follows neither capitalization habit,
        // so it matches how they would type it.
        if (!typingStyle.capitalizeFirstLetter.followed() && !typingStyle.capitalizeI.followed()) {
            otherPlayerNickname = otherPlayerNickname.toLowerCase();
        }

        Component component = Component.translatable(LangUtil.getRandomEntry("sscary.chat.impersonation", random), otherPlayerNickname);
        // The translated text is flattened to a plain string so the speaker's typing style can
        // rewrite it, then sent as a literal.
        component = Component.literal(speaker.getData(SScaryDataAttachments.PLAYER).typingStyle.format(component.getString()));

        ChatEntity fakePlayer = new ChatEntity(server, speaker.getDisplayName());

        // The loop covers every online player, not just the affected ones, and skips only the
        // speaker, so they never see the words put in their mouth.
        for (ServerPlayer serverplayer : server.getPlayerList().getPlayers())
            if (serverplayer != speaker)
                fakePlayer.sendChatMessage(component, serverplayer);
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }
}
