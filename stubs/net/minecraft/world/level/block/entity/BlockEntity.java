// Stand-in for Minecraft 1.20.1's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
    private final CompoundTag persistentData = new CompoundTag();
    public boolean changed;

    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * Only raises a flag here.
     */
    public void m_6596_() { changed = true; }
}
