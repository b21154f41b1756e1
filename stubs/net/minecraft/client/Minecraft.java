// Stand-in for Minecraft 1.20.1's Minecraft, the client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public HitResult f_91077_;
    /** Stand-in only: the player this client plays as; its packets reach the server as this player. */
    public ServerPlayer player;

    public static Minecraft m_91087_() { return INSTANCE; }
}
