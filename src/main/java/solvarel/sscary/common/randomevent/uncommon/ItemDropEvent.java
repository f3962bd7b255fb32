/*
 * Per-player uncommon event that throws the stack in the selected hotbar slot out of the player's
 * inventory; canOccurFor and execute both find the slot through inventory.selected.
 */
package solvarel.sscary.common.randomevent.uncommon;

import solvarel.sscary.common.randomevent.EnumEventRarity;
import solvarel.sscary.common.randomevent.RandomEvent;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Simple uncommon event that drops the currently selected item from a player's hand.
 */
public class ItemDropEvent extends RandomEvent.Individual {
    @Override
    public boolean canOccurFor(ServerPlayer player) {
        int held = player.getInventory().selected;
        ItemStack stack = player.getInventory().getItem(held);

        // Players with an empty selected slot are not eligible, so the event does not fire for an
        // empty hand.
        return !stack.isEmpty();
    }

    @Override
    public void execute(ServerPlayer selectedPlayer, MinecraftServer server) {
        int held = selectedPlayer.getInventory().selected;
        ItemStack stack = selectedPlayer.getInventory().getItem(held);
        selectedPlayer.drop(stack, false, true);
        // The slot is cleared after the drop so the item is not both thrown and kept.
        selectedPlayer.getInventory().setItem(held, ItemStack.EMPTY);
    }

    @Override
    public EnumEventRarity getRarity() {
        return EnumEventRarity.UNCOMMON;
    }
}
