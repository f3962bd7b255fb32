/*
 * Runs story and random-event scripts on a live server and checks their outcome in player data,
 * client data and Display lines. Most tests begin from quietWorld, which holds the "friend" script
 * lock so the story waits and random events stay out of the way. Timed scripts are driven by tick
 * counts at 20 ticks per second. The last test follows Friend and then Corrupted through one
 * world, restarts the game and checks that the second world continues the story in ultra scary
 * mode.
 */
package solvarel.sscary.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import solvarel.sscary.common.data.CommonData;
import solvarel.sscary.common.data.client.ClientData;
import solvarel.sscary.common.data.entity.player.PlayerData;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EventTesting;
import solvarel.sscary.common.randomevent.common.calculation.CalculationQuestion;
import solvarel.sscary.common.registry.SScaryDataAttachments;
import solvarel.sscary.common.script.randomevent.CalculationScript;
import solvarel.sscary.network.DarkWorldPacket;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Display;
import standin.Game;

class StoryAndEventScriptsTest {
    @TempDir
    Path dir;

    /** A world where the story waits (Friend's lock), so no random events interfere. */
    private static Game quietWorld(Path dir) {
        Game game = Game.start(dir);
        game.createWorld("world", "Player");
        WorldData.get(game.server()).scripts.lock("friend");
        Display.clear();
        return game;
    }

    private static boolean shown(String text) {
        return Display.lines().stream().anyMatch(line -> line.contains(text));
    }

    private static void assertShown(String text) {
        assertTrue(shown(text), () -> "not shown: " + text + "\n" + String.join("\n", Display.lines()));
    }

    /** Index of the first line containing text after line from, or -1. */
    private static int find(List<String> lines, String text, int from) {
        // Searching starts after from, so passing -1 searches from the first line and passing an
        // earlier result keeps the matches in order.
        for (int i = from + 1; i < lines.size(); i++) {
            if (lines.get(i).contains(text)) return i;
        }
        return -1;
    }

    private static void ask(Game game, ServerPlayer player, String question, int answer) {
        MinecraftServer server = game.server();
        // startScript returns whether the script began; one tick then lets it put the question in
        // chat.
        assertTrue(WorldData.get(server).newScripts.startScript(new CalculationScript(player, server, new CalculationQuestion(question, answer, false))));
        game.tick(1);
    }

    private static PlayerData data(ServerPlayer player) {
        return player.getData(SScaryDataAttachments.PLAYER);
    }

    @Test
    void calculationAnswersDecideScoreGradeAndLife() {
        Game game = quietWorld(dir);
        MinecraftServer server = game.server();
        ServerPlayer me = server.getPlayerList().getPlayers().getFirst();

        // right answer at the threshold: graduation
        data(me).calculationScore = 2;
        ask(game, me, "2 + 3", 5);
        assertShown("<Calculation> Player. What is 2 + 3?");
        game.chat("it's 5");
        game.tick(2);
        assertEquals(1, data(me).calculationGrade);
        assertEquals(0, data(me).calculationScore);
        assertShown("graduated to grade 1");

        // wrong answer lowers the score
        data(me).calculationScore = 2;
        ask(game, me, "6 * 7", 42);
        game.chat("41");
        game.tick(2);
        assertEquals(1, data(me).calculationScore);
        assertEquals(1, data(me).calculationGrade);

        // an answer given just before logging out is replayed at the next login
        ServerPlayer alex = game.join("Alex");
        ask(game, alex, "1 + 1", 2);
        game.chat(alex, "2");
        // Alex leaves in the same tick as the answer; it is counted only at the next login, taking
        // Alex's score from 0 to 1.
        game.leave(alex);
        game.tick(2);
        alex = game.join("Alex");
        assertEquals(1, data(alex).calculationScore);

        // silence while offline: killed at the next login
        ask(game, alex, "9 - 4", 5);
        game.leave(alex);
        // 20 * 30 + 2 = 602 ticks: thirty seconds at 20 ticks per second plus two, past the time
        // allowed to answer.
        game.tick(20 * 30 + 2);
        alex = game.join("Alex");
        assertTrue(alex.isDeadOrDying());

        // silence: killed by Calculation
        ask(game, me, "3 + 3", 6);
        game.tick(20 * 30 + 2);
        assertTrue(me.isDeadOrDying());
        assertShown("Player failed Calculation");
    }

    @Test
    void darkWorldReachesClientsAndEnds() {
        Game game = quietWorld(dir);
        // One tick after the event the local client must be in the dark world state.
        EventTesting.run("dark_world", game.player());
        game.tick(1);
        assertTrue(ClientData.get().darkWorld);
        ServerPlayer alex = game.join("Alex");
        // A player who joins while the dark world is on is sent it at login.
        assertTrue(alex.standInReceived.contains(new DarkWorldPacket(true)));
        // 20 * 60 * 4 + 2 = 4802 ticks, four minutes plus two ticks; by then the dark world has
        // ended and joined players are told so.
        game.tick(20 * 60 * 4 + 2);
        assertFalse(ClientData.get().darkWorld);
        assertTrue(alex.standInReceived.contains(new DarkWorldPacket(false)));
    }

    @Test
    void friedSteveReachesHisPlayerAndVanishes() {
        Game game = quietWorld(dir);
        WorldData data = WorldData.get(game.server());
        EventTesting.run("fried_steve", game.player());
        // Ticks for up to 1200 ticks (one minute), stopping once the server has no scripts left.
        for (int i = 0; i < 20 * 60 && !data.newScripts.getScripts().isEmpty(); i++) game.tick(1);
        assertTrue(data.newScripts.getScripts().isEmpty());
        assertShown("sound: sscary:fried_steve_spawn");
        assertShown("sound: sscary:fried_steve_jumpscare");
        assertShown("title: FRIED");
        assertTrue(ClientData.get().scripts.getScripts().isEmpty());
    }

    @Test
    void friendThenCorruptedOpenTheEventsAndAreRememberedAfterRestart() {
        Game game = Game.start(dir);
        game.createWorld("first", "Player");
        assertFalse(CommonData.ultraScaryMode);
        // The story is left to run for 2000 ticks without the "friend" lock.
        game.tick(2000);

        List<String> lines = Display.lines();
        int joined = find(lines, "chat: Friend joined the game", -1);
        int greeted = find(lines, "<Friend> hi!", joined);
        int left = find(lines, "chat: Friend left the game", greeted);
        int corrupted = find(lines, "chat: Corrupted joined the game", left);
        // Each search starts after the previous match, so Corrupted's three lines must appear in
        // this order after its join.
        int last = find(lines, "<Corrupted> Now you will remember me.", find(lines, "<Corrupted> You left me here", find(lines, "<Corrupted> I remember you.", corrupted)));
        // The first match may be at index 0; every later one follows an earlier match, so it is
        // greater than 0.
        assertTrue(joined >= 0 && greeted > 0 && left > 0 && corrupted > 0 && last > 0, String.join("\n", lines));
        assertTrue(WorldData.get(game.server()).progression.hasBeenAngered());
        game.stopWorld();

        // restart: a new world remembers Corrupted, in ultra scary mode
        game = Game.start(dir);
        assertTrue(CommonData.ultraScaryMode);
        game.createWorld("second", "Player");
        Display.clear();
        game.tick(2000);
        assertShown("<Corrupted> You came back.");
        // In the new world Corrupted greets with its returning line, not the first-meeting one.
        assertFalse(shown("<Corrupted> I remember you."));
        assertTrue(WorldData.get(game.server()).progression.hasBeenAngered());
        game.stopWorld();
    }
}
