// Stand-in for Minecraft 1.20.1's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    public static final CreateNarration f_252438_ = new CreateNarration() {};
    public final int x, y, width, height;
    private final OnPress onPress;
    private Component message;

    protected Button(int x, int y, int w, int h, Component message, OnPress onPress, CreateNarration narration) {
        this.x = x; this.y = y; width = w; height = h; this.message = message; this.onPress = onPress;
    }

    public void m_5691_() { onPress.m_93750_(this); }
    /**
     * Only records the click id here; the game's button plays the click through the SoundManager.
     */
    public void m_7435_(SoundManager sounds) { sounds.played.add("ui.button.click"); }
    public void m_93666_(Component message) { this.message = message; }
    public Component m_6035_() { return message; }
    public int m_252754_() { return x; }
    public int m_252907_() { return y; }

    public interface OnPress { void m_93750_(Button button); }
    public interface CreateNarration {}
}
