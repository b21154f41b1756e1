// Stand-in for Minecraft 1.20.1's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds only string values; the game's tag holds any tag type.
     */
    private final Map<String, String> tags = new HashMap<>();

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public String m_128461_(String key) { return tags.getOrDefault(key, ""); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128473_(String key) { tags.remove(key); }
}
