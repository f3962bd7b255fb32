/*
 * Checks what the local client draws, plays and shows, by recording Display output around game
 * actions and matching its text lines. Each test starts a fresh Game in the temporary directory
 * and drives it through packets, registered random events, ticks and config values. The shown
 * helper clears Display, runs one action and returns only the lines that action produced, so each
 * assertion sees just its own step. Lines that start with "gone: " mark something that stopped
 * being drawn.
 */
package solvarel.sscary.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import solvarel.sscary.api.hooks.LoadingTipsEvent;
import solvarel.sscary.common.data.PermanentSaveData;
import solvarel.sscary.common.network.ScreenColorShaderPacket;
import solvarel.sscary.common.randomevent.EventTesting;
import solvarel.sscary.config.ClientConfig;
import solvarel.sscary.network.DarkWorldPacket;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import standin.Display;
import standin.Game;

/** What the local client shows: overlays, fog, other players, title and loading screens, music. */
class ClientEffectsTest {
    /**
     * Prefix of a fill line over the rectangle from 0,0 to 427,240; each test appends the expected
     * colour.
     */
    private static final String FULL_SCREEN = "fill 0,0,427,240 ";

    @TempDir
    Path dir;

    /**
     * Clearing first means the returned list holds only what the action drew; lines from earlier
     * steps cannot satisfy a later assertion.
     */
    private static List<String> shown(Runnable action) {
        Display.clear();
        action.run();
        return Display.lines();
    }

    /**
     * Matches by prefix so a test can require a fill or fog line without fixing every field of it.
     */
    private static boolean any(List<String> lines, String start) {
        return lines.stream().anyMatch(line -> line.startsWith(start));
    }

    @Test
    void overlayStaticAndDarkWorldDrawAndStop() {
        Game game = Game.start(dir);
        ServerPlayer me = game.createWorld("world", "Player");

        List<String> shown = shown(() -> {
            // Red 1, green 0, blue 0, alpha 0.5, lasting 10 ticks: 0.5 of 255 truncates to 127,
            // hex 7F, so the fill colour is #7FFF0000.
            PacketDistributor.sendToPlayer(me, new ScreenColorShaderPacket(1, 0, 0, 0.5f, 10));
            game.tick(1);
        });
        assertTrue(shown.contains(FULL_SCREEN + "#7FFF0000"), shown::toString);
        // Twelve more ticks pass the 10-tick duration, so the same fill must be reported as gone.
        assertTrue(shown(() -> game.tick(12)).contains("gone: " + FULL_SCREEN + "#7FFF0000"));

        // static teleport: the player is moved and sees static
        double x = me.getX(), z = me.getZ();
        shown = shown(() -> {
            EventTesting.run("static_teleport", me);
            game.tick(1);
        });
        // Only the alpha #E6 of the static fill is fixed; the teleport counts if either X or Z
        // changed.
        assertTrue(any(shown, FULL_SCREEN + "#E6") && (me.getX() != x || me.getZ() != z), shown::toString);
        // These ticks let the static run out; the two that follow must draw no full-screen fill at
        // all.
        game.tick(16);
        assertFalse(any(shown(() -> game.tick(2)), FULL_SCREEN));

        PacketDistributor.sendToPlayer(me, new DarkWorldPacket(true));
        assertTrue(shown(() -> game.tick(1)).contains(FULL_SCREEN + "#C8000000"));
        PacketDistributor.sendToPlayer(me, new DarkWorldPacket(false));
        assertTrue(shown(() -> game.tick(1)).contains("gone: " + FULL_SCREEN + "#C8000000"));
    }

    @Test
    void fogScriptThickensTheFog() {
        Game game = Game.start(dir);
        ServerPlayer me = game.createWorld("world", "Player");
        // The fog line a new world draws before any event changes it.
        assertTrue(shown(() -> game.tick(1)).contains("fog 176..192 CYLINDER #BDF"));

        EventTesting.run("fog", me);
        List<String> shown = shown(() -> game.tick(300));
        // The pattern requires a SPHERE fog whose far distance is 100 to 179, nearer than the
        // starting 192.
        assertTrue(any(shown, "fog ") && shown.stream().anyMatch(line -> line.matches("fog \\d+\\.\\.1[0-7]\\d SPHERE #.*")), shown::toString);
    }

    @Test
    void invisiblePlayerIsSkippedForTheOthers() {
        Game game = Game.start(dir);
        ServerPlayer me = game.createWorld("world", "Player");
        ServerPlayer alex = game.join("Alex");
        assertTrue(shown(() -> game.tick(1)).contains("player Alex"));

        EventTesting.run("invisible", alex);
        assertTrue(shown(() -> game.tick(1)).contains("gone: player Alex"));
        // the target still sees themself (third-person view)
        EventTesting.run("invisible", me);
        game.tick(1);
        // A Pre event that is not cancelled means the target's own player model still renders on
        // their client.
        assertFalse(NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(Minecraft.getInstance().player, 0)).isCanceled());
    }

    @Test
    void titleScreenIsSwappedOnlyInUltraScaryMode() {
        // Starting the game with nothing saved must open the plain title screen.
        List<String> shown = shown(() -> Game.start(dir));
        assertTrue(shown.contains("screen: TitleScreen"), shown::toString);
        assertFalse(shown.contains("screen: UltraScaryTitleScreen"));

        // The flag is saved before the next Game.start, so the swap depends on data that outlives
        // one run of the game.
        PermanentSaveData data = PermanentSaveData.getOrCreateInstance();
        data.setCorruptedRemembered(true);
        data.saveChanges();
        shown = shown(() -> Game.start(dir));
        assertTrue(shown.contains("screen: UltraScaryTitleScreen"), shown::toString);
        assertTrue(shown.contains("blit sscary:textures/gui/title/logo.png"), shown::toString);
        // the splash: some text other than the version line
        assertTrue(shown.stream().anyMatch(line -> line.startsWith("text ") && !line.contains("Minecraft 1.21.1")), shown::toString);
    }

    @Test
    void loadingScreenGetsATipListenersCanChange() {
        Game game = Game.start(dir);
        List<String> shown = shown(() -> game.createWorld("world", "Player"));
        assertTrue(shown.contains("screen: LevelLoadingScreen") && any(shown, "text \"Tip: "), shown::toString);
        game.tick(1);
        game.stopWorld();

        // Registered only after the first world loaded, so the first load showed a default tip;
        // clearing the list leaves the added line as the only possible tip.
        NeoForge.EVENT_BUS.addListener((LoadingTipsEvent event) -> {
            event.getTips().clear();
            event.getTips().add(Component.literal("Listen closely."));
        });
        assertTrue(shown(() -> game.createWorld("world", "Player")).contains("text \"Tip: Listen closely.\""));
    }

    @Test
    void vanillaMusicIsMutedByDefault() {
        Game game = Game.start(dir);
        game.createWorld("world", "Player");
        // 150 ticks in a world with the config at its default must play no vanilla music sound.
        assertFalse(any(shown(() -> game.tick(150)), "sound: minecraft:music"));

        // A separate directory gives the second game its own files, apart from the first one.
        Game other = Game.start(dir.resolve("allowed"));
        ClientConfig.ALLOW_VANILLA_MUSIC.set(true);
        try {
            other.createWorld("world", "Player");
            assertTrue(any(shown(() -> other.tick(150)), "sound: minecraft:music.game"));
        } finally {
            // Resetting in finally returns the shared config value to its default even when the
            // assertion fails.
            ClientConfig.ALLOW_VANILLA_MUSIC.set(false);
        }
    }
}
