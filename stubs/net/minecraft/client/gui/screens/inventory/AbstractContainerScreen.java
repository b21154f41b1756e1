// Stand-in for Minecraft 1.20.1's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final T menu;
    private final int imageWidth = 176, leftPos, topPos;

    public AbstractContainerScreen(T menu, int width, int height) {
        // Positions are fixed here from the given size; the game sets them in init.
        this.menu = menu; leftPos = (width - imageWidth) / 2; topPos = (height - 166) / 2;
    }

    public int getGuiLeft() { return leftPos; }
    public int getGuiTop() { return topPos; }
    public int getXSize() { return imageWidth; }
    public T m_6262_() { return menu; }
}
