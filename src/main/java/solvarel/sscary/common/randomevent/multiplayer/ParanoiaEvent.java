/*
 * Sends one selected player an action-bar message that casts suspicion on another player. execute
 * asks RandomEventsHandler for the players eligible for this event and removes the selected one.
 * It then picks a random other player and builds one of seven lines from that player's display
 * name and stored gender.
 */
package solvarel.sscary.common.randomevent.multiplayer;

import solvarel.sscary.api.util.EnumGender;
import solvarel.sscary.common.data.entity.player.PlayerData;
import solvarel.sscary.common.handler.internal.RandomEventsHandler;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;
import solvarel.sscary.common.registry.SScaryDataAttachments;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ParanoiaEvent extends RandomEvent.Individual implements IMultiplayerEvent {
    @Override
    public boolean canOccurForPlayers(List<ServerPlayer> players) {
        return players.size() > 1;
    }

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        List<ServerPlayer> otherPlayers = RandomEventsHandler.getPossiblePlayersForEvent(server, this).stream().filter(p -> p != selectedPlayer).toList();
        // If the selected player was the only eligible one, the filtered list is empty and
        // nextInt(0) throws.
        ServerPlayer otherPlayer = otherPlayers.get(selectedPlayer.getRandom().nextInt(otherPlayers.size()));
        String name = otherPlayer.getDisplayName().getString();

        EnumGender gender = otherPlayer.getData(SScaryDataAttachments.PLAYER).gender;

        // nextInt(7) yields 0 to 6, and 0 falls through to the default, so each of the seven lines
        // has chance 1/7.
        String msg = switch (selectedPlayer.getRandom().nextInt(7)) {
            // The pronoun and verb follow the stored gender, with OTHER taking the plural form
            // "seem".
            case 1 -> name + " isn't what " + gender.convertPronoun("they") + (gender == EnumGender.OTHER ? " seem" : " seems") + " to be";
            case 2 -> "Be careful around " + name;
            case 3 -> name + " will attack you soon";
            case 4 -> "Kill " + name;
            case 5 -> name + " is hiding something";
            case 6 -> "Something's wrong with " + name;
            default -> "Don't trust " + name;
        };

        selectedPlayer.sendSystemMessage(Component.literal(msg), true);
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }
}
