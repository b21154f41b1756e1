// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final UUID uuid;
    /**
     * Public here; the game keeps position behind accessors.
     */
    public double x, y, z;

    public Entity(Level level, UUID uuid, double x, double y, double z) {
        this.level = level; this.uuid = uuid; this.x = x; this.y = y; this.z = z;
    }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
}
