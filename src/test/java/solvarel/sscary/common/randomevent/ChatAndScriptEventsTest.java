/*
 * Runs chat and script random events in a world with two players, the local Player and Alex,
 * checking chat shown on the local client, chat packets sent to Alex, entities spawned, positions
 * and started scripts. A fresh Game is set up before each test with Alex placed 10 blocks along X
 * from the local player. Alex's chat is read from the packets recorded for Alex, while the local
 * player's chat is read from Display.
 */
package solvarel.sscary.common.randomevent;

import static org.junit.jupiter.api.Assertions.*;

import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.entity.misc.nametag.EntityNametag;
import solvarel.sscary.common.network.EntityChatPacket;
import solvarel.sscary.common.registry.SScaryDataAttachments;
import solvarel.sscary.common.script.randomevent.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Display;
import standin.Game;

class ChatAndScriptEventsTest {
    @TempDir
    Path dir;
    Game game;
    ServerPlayer me, alex;

    @BeforeEach
    void start() {
        game = Game.start(dir);
        me = game.createWorld("world", "Player");
        alex = game.join("Alex");
        // Alex is moved 10 blocks along X, so both players are in the world and apart before each
        // event runs.
        alex.teleportTo(me.getX() + 10, me.getY(), me.getZ());
        Display.clear();
    }

    private static List<String> chatReceived(ServerPlayer player) {
        // Keeps only chat packets, as plain text, in the order they were sent to Alex.
        return player.standInReceived.stream().filter(p -> p instanceof EntityChatPacket).map(p -> ((EntityChatPacket) p).content().getString()).toList();
    }

    @Test
    void eliseWritesToEveryPlayer() {
        EventTesting.run("elise", me);
        assertTrue(Display.lines().stream().anyMatch(l -> l.startsWith("chat: <Elise> ")), Display.lines().toString());
        assertTrue(chatReceived(alex).getFirst().startsWith("<Elise> "));
    }

    @Test
    void impersonationSpeaksAsOnePlayerToTheOther() {
        EventTesting.run("impersonation", me);
        boolean toMe = Display.lines().stream().anyMatch(l -> l.startsWith("chat: <Alex> "));
        boolean toAlex = chatReceived(alex).stream().anyMatch(l -> l.startsWith("<Player> "));
        // Exactly one direction must happen: either Alex appears to speak to the local player, or
        // Player appears to speak to Alex, never both.
        assertTrue(toMe ^ toAlex, Display.lines() + " " + chatReceived(alex));
        // neither has typed carelessly yet: each text keeps its capital, apostrophes and closing punctuation
        for (int i = 0; i < 20; i++) EventTesting.run("impersonation", me);
        // Across 21 runs each line sent to Alex as Player must start with a capital letter and end
        // with a full stop or question mark.
        for (String line : chatReceived(alex)) assertTrue(line.matches("<Player> [A-Z].*[.?]"), line);
    }

    @Test
    void playerKillerThreatensOnce() {
        // Alex leaves first, so the local player is the only player online when the event runs.
        game.leave(alex);
        EventTesting.run("player_killer", me);
        assertTrue(Display.lines().stream().anyMatch(l -> l.startsWith("chat: <Player_Killer> ")), Display.lines().toString());
        assertTrue(me.getData(SScaryDataAttachments.PLAYER).hasBeenThreatenedByPlayerKiller);
        // Once the threat flag is set the event no longer applies to this player.
        assertFalse(EventTesting.event("player_killer").canOccurFor(me));
    }

    @Test
    void invalidTextFloatsAwayFromPlayers() {
        EventTesting.run("invalid_text", me);
        List<EntityNametag> tags = EventTesting.entities(me.serverLevel(), EntityNametag.class);
        assertFalse(tags.isEmpty());
        for (EntityNametag tag : tags) {
            assertEquals("Invalid", tag.getCustomName().getString());
            // Every tag must read "Invalid" and sit more than 40 blocks from both players' eyes.
            assertTrue(tag.position().distanceTo(me.getEyePosition()) > 40 && tag.position().distanceTo(alex.getEyePosition()) > 40);
        }
    }

    @Test
    void shufflePositionsSwapsThePlayers() {
        double myX = me.getX(), alexX = alex.getX();
        EventTesting.run("shuffle_positions", me);
        // After the event the players' X positions are swapped exactly.
        assertEquals(alexX, me.getX());
        assertEquals(myX, alex.getX());
    }

    @Test
    void scriptEventsStartTheirScripts() {
        // A third player joins for the events that act on more than two players.
        game.join("Steve");
        // 18000 is midnight in the Minecraft day cycle.
        me.serverLevel().setDayTime(18000);
        Map<String, Class<?>> scripts = Map.of("drown", DrownScript.class, "hurt_shake", HurtShakeScript.class,
                "slipperiness", SlipperinessScript.class, "phase_cycling", PhaseCyclingScript.class, "calculation", CalculationScript.class,
                "party", PartyScript.class, "boogeyman", BoogeymanScript.class, "animal_gathering", AnimalGatheringScript.class,
                "sound_of_death", SoundOfDeathScript.class);
        scripts.forEach((id, type) -> {
            EventTesting.run(id, me);
            assertTrue(WorldData.get(game.server()).newScripts.getScripts().stream().anyMatch(type::isInstance), id);
            // Running endscripts and ticking once clears the running scripts before the next event
            // is checked.
            game.command("endscripts");
            game.tick(1);
        });
    }
}
