// Stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public int count = 1;

    public ItemStack(ItemLike item) { this.item = (Item) item; }

    public boolean m_41619_() { return item == null || count <= 0; }
    public Item m_41720_() { return item; }
    public void m_41774_(int amount) { count -= amount; }
    /**
     * EMPTY throws here; the game's empty stack answers for air.
     */
    public int m_41741_() { return item.maxStackSize; }
}
