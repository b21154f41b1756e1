package net.lanmedor.wax_seals;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.jetbrains.annotations.NotNull;

/**
 * A fixed 45x12 button whose label names the action: "Lock" while unlocked, "Unlock" while locked.
 */
public class LockButton extends Button {
    private boolean locked;

    public LockButton(int x, int y, AbstractContainerMenu menu, boolean isLocked, Button.OnPress onPress) {
        super(x, y, 45, 12, Component.m_237113_(isLocked ? "Unlock" : "Lock"), onPress, f_252438_);
        this.locked = isLocked;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Changes only the label and flag. It neither presses the button nor sends anything.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        this.m_93666_(Component.m_237113_(locked ? "Unlock" : "Lock"));
    }

    @Override
    public void m_5691_() {
        super.m_5691_(); // Call the parent's onPress method to ensure the action is executed
        // No toggle of locked state on the client
    }
    //Removes the button click sound
    @Override
    public void m_7435_(@NotNull SoundManager soundManager) {
        // Do nothing to cancel the sound
    }
}
