/*
 * Per-player uncommon event that randomly reorders the player's main inventory item list in place
 * with Collections.shuffle.
 */
package solvarel.sscary.common.randomevent.uncommon;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import java.util.Collections;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Simple uncommon event that shuffles a player's inventory.
 */
public class InventoryShuffleEvent extends RandomEvent.Individual {
    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        // Only the order changes; each stack keeps its count and simply lands in another slot.
        Collections.shuffle(selectedPlayer.getInventory().items);
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }
}
