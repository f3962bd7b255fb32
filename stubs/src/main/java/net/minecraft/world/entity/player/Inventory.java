// Stand-in for Minecraft 1.21.1: only what sscary calls. The 36 main slots (hotbar 0-8) and the selected slot.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public int selected;
    public final Player player;

    public Inventory(Player player) { this.player = player; }

    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

    public void dropAll() {
        for (int i = 0; i < items.size(); i++) player.drop(items.set(i, ItemStack.EMPTY), true, false);
    }

    public void replaceWith(Inventory other) {
        for (int i = 0; i < items.size(); i++) items.set(i, other.items.get(i));
        selected = other.selected;
    }
}
