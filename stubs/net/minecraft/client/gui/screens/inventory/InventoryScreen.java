// Stand-in for Minecraft 1.20.1's InventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    /**
     * Takes a menu and size; the game's takes the player.
     */
    public InventoryScreen(AbstractContainerMenu menu, int width, int height) { super(menu, width, height); }
}
