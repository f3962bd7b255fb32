package solvarel.sscary.common.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import solvarel.sscary.common.data.entity.player.PlayerData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.registry.SScaryDataAttachments;

import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

class PlayerDataTest {
    @TempDir
    Path dir;

    @Test
    void playerDataIsSavedWithThePlayer() {
        Game game = Game.start(dir);
        ServerPlayer me = game.createWorld("world", "Player");
        WorldData.get(game.server()).scripts.lock("friend");
        PlayerData data = me.getData(SScaryDataAttachments.PLAYER);
        data.calculationGrade = 2;
        data.calculationScore = 1;
        data.discordPings = 3;
        data.hasBeenThreatenedByPlayerKiller = true;
        for (int i = 0; i < 3; i++) data.typingStyle.test("hello im here");
        String typed = data.typingStyle.format("Hello, I'm here.");

        game.stopWorld();
        PlayerData loaded = game.createWorld("world", "Player").getData(SScaryDataAttachments.PLAYER);
        assertEquals(2, loaded.calculationGrade);
        assertEquals(1, loaded.calculationScore);
        assertEquals(3, loaded.discordPings);
        assertTrue(loaded.hasBeenThreatenedByPlayerKiller);
        assertNotEquals("Hello, I'm here.", typed);
        assertEquals(typed, loaded.typingStyle.format("Hello, I'm here."));
    }
}
