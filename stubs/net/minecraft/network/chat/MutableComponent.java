// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;

    public MutableComponent(String text) { this.text = text; }

    /**
     * Returns only the stored text; the game's version also includes siblings.
     */
    public String getString() { return text; }
}
