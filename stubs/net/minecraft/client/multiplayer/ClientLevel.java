// Stand-in for Minecraft 1.20.1's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientLevel extends Level {
    private final Level server;

    public ClientLevel(Level server) { this.server = server; f_46443_ = true; }

    /**
     * Reads the server level's block entities directly, with no syncing.
     */
    @Override public BlockEntity m_7702_(BlockPos pos) { return server.m_7702_(pos); }
}
