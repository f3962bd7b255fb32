/*
 * Extra rare global event in which a chat sender named after one affected player threatens that
 * player, at most once per player. canOccurFor excludes anyone whose flag is already set. execute
 * picks one eligible player at random and sends the message through ChatEntity, with the player's
 * display name filling both translation keys. It then sets the flag in the player's data so they
 * are not offered again.
 */
package solvarel.sscary.common.randomevent.extrarare;

import solvarel.sscary.api.util.chat.ChatEntity;
import solvarel.sscary.common.data.entity.player.PlayerData;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.registry.SScaryDataAttachments;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;

public class PlayerKillerEvent extends RandomEvent.Global {
    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.EXTRA_RARE;
    }

    @Override
    public boolean canOccurFor(ServerPlayer player) {
        return !player.getData(SScaryDataAttachments.PLAYER).hasBeenThreatenedByPlayerKiller;
    }

    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        // The empty list is guarded because nextInt(0) would throw.
        if (!affectedPlayers.isEmpty()) {
            RandomSource random = server.overworld().getRandom();

            ServerPlayer player = affectedPlayers.get(random.nextInt(affectedPlayers.size()));
            Component playerName = player.getDisplayName();

            new ChatEntity(server, Component.translatable("sscary.chat_name.player_killer", playerName)).sendChatMessage(Component.translatable("sscary.chat.player_killer", playerName));

            player.getData(SScaryDataAttachments.PLAYER).hasBeenThreatenedByPlayerKiller = true;
        }
    }
}
