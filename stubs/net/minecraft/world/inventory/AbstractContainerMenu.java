// Stand-in for Minecraft 1.20.1's AbstractContainerMenu.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    /** The host's client shares the server's inventories, so there are no slot changes to send. */
    public void m_38946_() {}
}
