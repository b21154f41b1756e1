// Stand-in for Minecraft 1.20.1's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final NonNullList<ItemStack> items = new NonNullList<>(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> f_35976_ = new NonNullList<>(1, ItemStack.EMPTY);
    public int f_35977_;
    public int timesChanged;

    /**
     * Offhand is slot 36 here; the game has armour first, putting offhand at 40.
     */
    public int m_6643_() { return items.size() + f_35976_.size(); }
    public ItemStack m_8020_(int slot) { return slot < items.size() ? items.get(slot) : f_35976_.get(slot - items.size()); }
    public void m_6836_(int slot, ItemStack stack) {
        if (slot < items.size()) items.set(slot, stack); else f_35976_.set(slot - items.size(), stack);
    }
    public void m_6596_() { timesChanged++; }
}
