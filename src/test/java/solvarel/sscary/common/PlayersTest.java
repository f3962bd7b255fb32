/*
 * Exercises player-facing behaviour that runs through a full Game: Friend's chat replies and the
 * typing style learned from chat, gender reaching paranoia messages, the cosmetic command against
 * a supporter list fetched over HTTP, and the resetfriend command. Several tests restart the Game
 * in the same directory, so data saved when one game stops is read back by the next. The supporter
 * service address travels through a system property, which is set before Game.start reads it and
 * cleared after every test.
 */
package solvarel.sscary.common;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;

import solvarel.sscary.api.util.EnumGender;
import solvarel.sscary.api.util.chat.playertypingstyle.PlayerTypingTracker;
import solvarel.sscary.common.data.entity.player.PlayerData;
import solvarel.sscary.common.data.server.FriendData.FriendState;
import solvarel.sscary.common.data.server.WorldData;
import solvarel.sscary.common.randomevent.EventTesting;
import solvarel.sscary.common.registry.SScaryCosmetics;
import solvarel.sscary.common.registry.SScaryDataAttachments;
import solvarel.sscary.common.supporterperks.SupporterPerks;
import solvarel.sscary.config.ClientConfig;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Display;
import standin.Game;
import standin.SupporterService;

class PlayersTest {
    /**
     * Every Game.start in a test uses this directory, which is what lets saved player and world
     * data survive a restart.
     */
    @TempDir Path dir;

    @AfterEach
    void clearSetting() {
        // Clearing after each test keeps a supporter address from carrying into the next test's
        // Game.start.
        System.clearProperty(SupporterPerks.SERVICE_PROPERTY);
    }

    private static void tickUntil(Game game, BooleanSupplier done) {
        // At most 4000 ticks, ending as soon as the condition holds; the assertion after the loop
        // fails the test if it never did.
        for (int i = 0; i < 4000 && !done.getAsBoolean(); i++) game.tick(1);
        assertTrue(done.getAsBoolean(), "timed out");
    }

    /**
     * Counts every Display line since the last clear that contains the text, so an assertion of 1
     * also rules out duplicates.
     */
    private static long shown(String part) {
        return Display.lines().stream().filter(l -> l.contains(part)).count();
    }

    private static PlayerData data(net.minecraft.world.entity.player.Player player) {
        return player.getData(SScaryDataAttachments.PLAYER);
    }

    /** Friend joins on a new world, greets and leaves; from then on it answers "friend" messages. */
    private static WorldData friendHasJoined(Game game) {
        WorldData world = WorldData.get(game.server());
        // Friend has finished its visit only when it is in the LEFT state and no longer holds the
        // "friend" script lock.
        tickUntil(game, () -> world.friend.state == FriendState.LEFT && !world.scripts.hasLock("friend"));
        return world;
    }

    @Test
    void friendAnswersOnceAndOnlyOtherChatTrainsTypingStyle() {
        Game game = Game.start(dir);
        game.createWorld("world", "Player");
        WorldData world = friendHasJoined(game);
        PlayerTypingTracker style = data(game.player()).typingStyle;

        // Cleared so the counts below include only what this exchange produced.
        Display.clear();
        game.chat("friend hello");
        game.tick(5);
        game.chat("friend are you there");  // Friend is still answering: dropped
        tickUntil(game, () -> world.friend.state == FriendState.LEFT && !world.scripts.hasLock("friend"));
        // Two "friend" messages yield exactly one reply because the second one arrived while the
        // first was being answered.
        assertEquals(1, shown("chat: <Friend> "), Display.lines().toString());
        assertEquals(1, shown("Friend joined the game"));
        assertEquals(1, shown("Friend left the game"));
        assertTrue(style.capitalizeFirstLetter.followed() && style.punctuation.followed());

        // Sent lowercase with no closing punctuation, which is the style the reload checks.
        game.chat("hello there");
        PlayerData data = data(game.player());
        // Each field is set to a value other than its start value just before the world stops, so
        // the reload proves it was saved.
        data.calculationGrade = 2;
        data.calculationScore = 1;
        data.discordPings = 3;
        data.hasBeenThreatenedByPlayerKiller = true;
        game.stopWorld();
        // saved with the player, the style it learned included
        PlayerData loaded = data(game.createWorld("world", "Player"));
        // The learned style is applied to well-formed text: the capital and the full stop are
        // dropped, as in the message typed above.
        assertEquals("hello there", loaded.typingStyle.format("Hello there."));
        assertTrue(loaded.calculationGrade == 2 && loaded.calculationScore == 1 && loaded.discordPings == 3 && loaded.hasBeenThreatenedByPlayerKiller);
    }

    @Test
    void genderSentAtLoginReachesParanoia() {
        Game game = Game.start(dir);
        // Set before the world is created because the value is sent at login; setting it later
        // would miss the join.
        ClientConfig.GENDER_PRONOUNS.set(EnumGender.FEMALE);
        ServerPlayer me = game.createWorld("world", "Player");
        ServerPlayer alex = game.join("Alex");
        assertEquals(EnumGender.FEMALE, data(me).gender);

        // The paranoia text varies from run to run, so the event is repeated up to 500 times until
        // this sentence appears; exactly one copy must then be shown.
        for (int i = 0; i < 500 && shown("Player isn't what she seems to be") == 0; i++) EventTesting.run("paranoia", alex);
        assertEquals(1, shown("Player isn't what she seems to be"));
    }

    @Test
    void cosmeticCommandAnswersSetsSavesSyncsAndClears() throws Exception {
        Game game = Game.start(dir);
        ServerPlayer me = game.createWorld("world", "Player");
        List<String> failures = new ArrayList<>();
        // A permission-4 source with no entity behind it; overriding sendFailure collects the
        // error texts the command sends.
        CommandSourceStack console = new CommandSourceStack(Vec3.ZERO, game.server().overworld(), 4, "Server",
                Component.literal("Server"), game.server(), null) {
            @Override
            public void sendFailure(Component message) {
                failures.add(message.getString());
            }
        };
        // Run from the console, the command has no player to act on, so it returns 0 and reports
        // "No player found".
        assertEquals(0, game.server().getCommands().getDispatcher().execute("cosmetic set sscary:trans", console));
        assertEquals(List.of("No player found"), failures);
        // no supporter service set
        assertEquals(0, game.command("cosmetic set sscary:trans"));
        assertEquals(1, shown("chat: Supporters list has not been loaded yet"));

        // the stand-in service: nobody is a supporter
        try (SupporterService service = SupporterService.start()) {
            System.setProperty(SupporterPerks.SERVICE_PROPERTY, service.address());
            game = Game.start(dir);
            game.createWorld("world", "Player");
            assertTrue(SupporterPerks.supportersLoaded());
            assertEquals(0, game.command("cosmetic set sscary:trans"));
            assertEquals(1, shown("chat: This command is reserved for "));
        }

        // this test's own list makes the local player a supporter
        HttpServer supporters = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] list = ("{\"supporters\": [{\"uuid\": \"" + me.getUUID() + "\", \"cosmetics\": true}]}").getBytes(StandardCharsets.UTF_8);
        supporters.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, list.length);
            exchange.getResponseBody().write(list);
            exchange.close();
        });
        supporters.start();
        try {
            // The address is built from the port actually bound, so the new game fetches this
            // list.
            System.setProperty(SupporterPerks.SERVICE_PROPERTY, "http://" + supporters.getAddress().getHostString() + ":" + supporters.getAddress().getPort() + "/");
            game = Game.start(dir);
            me = game.createWorld("world", "Player");
            // An unknown key returns 0 with an error, and a known key returns 1 and sets the
            // cosmetic on the server-side player.
            assertEquals(0, game.command("cosmetic set sscary:nothing"));
            assertEquals(1, shown("chat: No cosmetic exists with key sscary:nothing"));
            assertEquals(1, game.command("cosmetic set sscary:blood_helix"));
            assertSame(SScaryCosmetics.BLOOD_HELIX.get(), data(me).getCosmetic().type);
            game.tick(1);
            // After one tick the client's copy of the player holds the same cosmetic.
            assertSame(SScaryCosmetics.BLOOD_HELIX.get(), data(game.client().player).getCosmetic().type);
            assertTrue(game.client().level.standInParticles().isEmpty());  // not in one's own first person view
            ClientConfig.COSMETICS_IN_FIRST_PERSON.set(true);
            game.tick(1);
            // With the first-person option on, the client level now has particles, the first of
            // them dust.
            assertFalse(game.client().level.standInParticles().isEmpty());
            assertInstanceOf(DustParticleOptions.class, game.client().level.standInParticles().getFirst());

            // saved with the player, synced again at login
            me = game.createWorld("world", "Player");
            game.tick(1);
            assertSame(SScaryCosmetics.BLOOD_HELIX.get(), data(me).getCosmetic().type);
            assertSame(SScaryCosmetics.BLOOD_HELIX.get(), data(game.client().player).getCosmetic().type);

            // Alex is given a cosmetic directly, so particles must remain after the local player's
            // own cosmetic is cleared.
            data(game.join("Alex")).setCosmetic(SScaryCosmetics.BLOOD_HELIX.get());
            assertEquals(1, game.command("cosmetic clear"));
            game.tick(1);
            assertNull(data(me).getCosmetic());
            assertNull(data(game.client().player).getCosmetic());
            assertFalse(game.client().level.standInParticles().isEmpty());  // Alex's
        } finally {
            supporters.stop(0);
        }
    }

    @Test
    void resetFriendForgetsFriendAndVerity() {
        Game game = Game.start(dir);
        game.createWorld("world", "Player");
        WorldData world = friendHasJoined(game);
        // Asking about Verity sets verityMentioned on the world data in addition to producing the
        // reply checked below.
        game.chat("friend do you know Verity");
        tickUntil(game, () -> world.friend.state == FriendState.LEFT && !world.scripts.hasLock("friend"));
        assertEquals(1, shown("chat: <Friend> where did you hear that name?"));
        assertTrue(world.friend.verityMentioned);

        // The command returns 1 and puts Friend back to NOT_JOINED with the flag cleared; the
        // final call shows Friend then joins again.
        assertEquals(1, game.command("resetfriend"));
        assertEquals(FriendState.NOT_JOINED, world.friend.state);
        assertFalse(world.friend.verityMentioned);
        friendHasJoined(game);
    }
}
