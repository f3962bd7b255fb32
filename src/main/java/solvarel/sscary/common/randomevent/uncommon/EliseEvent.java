/*
 * Global uncommon event that posts one chat message from a ChatEntity with the Elise chat name.
 * The text is a random entry from the sscary.chat.elise language group, filled with a name
 * component that is usually the normal name and sometimes a random typo variant.
 */
package solvarel.sscary.common.randomevent.uncommon;

import solvarel.sscary.api.util.LangUtil;
import solvarel.sscary.api.util.chat.ChatEntity;
import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;

/**
 * An event where Elise messages the players
 */
public class EliseEvent extends RandomEvent.Global {
    @Override
    public void execute(List<ServerPlayer> affectedPlayers, MinecraftServer server) {
        RandomSource random = server.overworld().random;

        ChatEntity eliseEntity = new ChatEntity(server, Component.translatable("sscary.chat_name.elise"));

        Component eliseName;

        // nextInt(4) returns 0 one time in four, so about 25% of messages use a typo name and the
        // rest use the normal one.
        if (random.nextInt(4) != 0) {
            eliseName = Component.translatable("sscary.chat.elise_name.normal");
        } else {
            eliseName = Component.translatable(LangUtil.getRandomEntry("sscary.chat.elise_name.typo", random));
        }

        // The chosen name is passed as the translation argument, so the entry can place it within
        // the text.
        Component selected = Component.translatable(LangUtil.getRandomEntry("sscary.chat.elise", random), eliseName);

        eliseEntity.sendChatMessage(selected);
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }
}
