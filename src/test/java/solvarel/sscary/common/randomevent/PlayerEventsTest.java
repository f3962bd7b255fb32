/*
 * Fires the random events that act on one player and checks what each one changes: inventory
 * contents, the held item, health and food, fire and effects, height reached and damage taken in a
 * fall, and output that reaches only the client. Each test gets a new Game in a temporary folder
 * and a fresh player from start, which also clears Display so line checks see only that test's
 * output. Events are run by id through EventTesting.run, and canOccurFor checks whether an event
 * still accepts the player afterwards.
 */
package solvarel.sscary.common.randomevent;

import static org.junit.jupiter.api.Assertions.*;

import solvarel.sscary.common.registry.SScaryDataAttachments;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Display;
import standin.Game;

class PlayerEventsTest {
    @TempDir
    Path dir;
    Game game;
    ServerPlayer me;

    @BeforeEach
    void start() {
        game = Game.start(dir);
        me = game.createWorld("world", "Player");
        Display.clear();
    }

    /**
     * Keeps only non-empty main stacks as "count item" strings and sorts them, so the lists
     * compare equal whenever the same stacks exist in any slots; the three diamond stacks give
     * counts 1, 10 and 3, in string order.
     */
    private List<String> itemsOf(ServerPlayer player) {
        return player.getInventory().items.stream().filter(s -> !s.isEmpty()).map(s -> s.getCount() + " " + s.getItem()).sorted().toList();
    }

    @Test
    void inventoryShuffleKeepsTheItems() {
        me.getInventory().setItem(0, new ItemStack(Items.DIAMOND, 3));
        me.getInventory().setItem(1, new ItemStack(Items.DIAMOND, 10));
        me.getInventory().setItem(7, new ItemStack(Items.DIAMOND, 1));
        List<String> before = itemsOf(me);
        boolean moved = false;
        // A shuffle may leave slots 0 and 1 as they were, so up to five runs are tried and the
        // loop stops at the first one that moves them; every run must keep the same stacks.
        for (int i = 0; i < 5 && !moved; i++) {
            EventTesting.run("inventory_shuffle", me);
            // The counts 3, 10 and 1 all differ, so any stack landing in slot 0 or 1 from
            // elsewhere changes the count found there.
            moved = me.getInventory().getItem(0).getCount() != 3 || me.getInventory().getItem(1).getCount() != 10;
            assertEquals(before, itemsOf(me));
        }
        assertTrue(moved);
    }

    @Test
    void itemDropEmptiesTheHand() {
        // Makes slot 2 the held slot, so the event has something to drop.
        me.getInventory().selected = 2;
        me.getInventory().setItem(2, new ItemStack(Items.DIAMOND, 5));
        assertTrue(EventTesting.event("item_drop").canOccurFor(me));

        EventTesting.run("item_drop", me);

        assertTrue(me.getInventory().getItem(2).isEmpty());
        List<ItemEntity> dropped = EventTesting.entities(me.serverLevel(), ItemEntity.class);
        assertEquals(1, dropped.size());
        assertEquals(5, dropped.getFirst().getItem().getCount());
        // With the hand now empty, the event no longer accepts this player.
        assertFalse(EventTesting.event("item_drop").canOccurFor(me));
    }

    @Test
    void healthChangeTurnsHealthAroundAndHalvesFood() {
        // Expected: 15 health becomes 5 and food 18 becomes 10; full health 20 then becomes 1, not
        // 0, and a player at 1 health is refused.
        me.setHealth(15);
        me.getFoodData().setFoodLevel(18);
        EventTesting.run("health_change", me);
        assertEquals(5, me.getHealth());
        assertEquals(10, me.getFoodData().getFoodLevel());

        me.setHealth(20);
        EventTesting.run("health_change", me);
        assertEquals(1, me.getHealth());
        assertFalse(EventTesting.event("health_change").canOccurFor(me), "a player in danger is spared");
    }

    @Test
    void fireAndPotionsAffectThePlayer() {
        EventTesting.run("fire", me);
        assertTrue(me.isOnFire());
        // A player already on fire is not offered the fire event again.
        assertFalse(EventTesting.event("fire").canOccurFor(me));

        EventTesting.run("potions", me);
        assertFalse(me.getActiveEffects().isEmpty());
    }

    /** Ticks until the player stands on the ground again; returns the highest y reached. */
    private double fallToTheGround() {
        double top = me.getY();
        // At least five ticks pass before onGround counts, so a player still standing right after
        // being lifted is not taken as landed; 400 ticks is the upper bound.
        for (int i = 0; i < 400 && (i < 5 || !me.onGround()); i++) {
            game.tick(1);
            top = Math.max(top, me.getY());
        }
        assertTrue(me.onGround(), "y " + me.getY() + " top " + top);
        return top;
    }

    @Test
    void dropFromSkyLiftsThePlayerAndSparesTheLanding() {
        float health = me.getHealth();
        double ground = me.getY();
        EventTesting.run("drop_from_sky", me);
        assertTrue(fallToTheGround() >= 500);
        // Landing returns to the starting height with no health lost.
        assertEquals(ground, me.getY(), 1e-6);
        assertEquals(health, me.getHealth());

        // A 30 block fall normally hurts, so lost health shows the protection was used up by the
        // first landing.
        me.teleportTo(me.getX(), ground + 30, me.getZ());
        fallToTheGround();
        assertTrue(me.getHealth() < health, "only the next landing is spared");
    }

    @Test
    void soundsAndFakeXpReachOnlyTheClient() {
        EventTesting.run("ping", me);
        assertTrue(Display.lines().contains("sound: sscary:ping"), Display.lines().toString());
        // The ping is also counted in the player's PLAYER attachment.
        assertEquals(1, me.getData(SScaryDataAttachments.PLAYER).discordPings);
        Display.clear();
        EventTesting.run("random_sound", me);
        assertTrue(Display.lines().stream().anyMatch(l -> l.startsWith("sound: minecraft:")), Display.lines().toString());

        EventTesting.run("fake_xp", me);
        // The level of 10000 or more exists only on the client player; the server player keeps
        // level 0.
        assertTrue(Minecraft.getInstance().player.experienceLevel >= 10000);
        assertEquals(0, me.experienceLevel);
    }
}
