// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    public AbstractContainerMenu f_36096_ = new AbstractContainerMenu();
    /** Stand-in only: the last message shown to this player. */
    public Component lastMessage;

    public Player(Level level, UUID uuid, double x, double y, double z) { super(level, uuid, x, y, z); }

    public void m_5661_(Component message, boolean overHotbar) { lastMessage = message; }
    public ItemStack m_21205_() { return inventory.m_8020_(inventory.f_35977_); }
    public ItemStack m_21206_() { return inventory.f_35976_.get(0); }
    public Inventory m_150109_() { return inventory; }

    public boolean canReach(BlockPos pos, double padding) {
        // Eye height is fixed at 1.62 and reach at 4.5 here, ignoring the game's reach attribute
        // and creative bonus.
        double dx = pos.x() + 0.5 - x, dy = pos.y() + 0.5 - (y + 1.62), dz = pos.z() + 0.5 - z, reach = 4.5 + padding;
        return dx * dx + dy * dy + dz * dz < reach * reach;
    }
}
