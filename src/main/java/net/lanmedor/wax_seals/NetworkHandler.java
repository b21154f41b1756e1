/*
 * Sets up the mod's single network channel and registers the three lock packets on it.
 */
package net.lanmedor.wax_seals;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1.0";
    /**
     * Both predicates accept only version 1.0, so client and server must carry the same protocol
     * version to connect.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("wax_seals", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    private static int packetId = 0;

    /**
     * Ids follow call order, ToggleLockPacket 0, LockStatusPacket 1, RequestLockStatusPacket 2, so
     * both sides must register in this same order.
     */
    public static void register() {
        INSTANCE.registerMessage(packetId++, ToggleLockPacket.class, ToggleLockPacket::encode, ToggleLockPacket::decode, ToggleLockPacket::handle);
        INSTANCE.registerMessage(packetId++, LockStatusPacket.class, LockStatusPacket::encode, LockStatusPacket::decode, LockStatusPacket::handle);
        INSTANCE.registerMessage(packetId++, RequestLockStatusPacket.class, RequestLockStatusPacket::encode, RequestLockStatusPacket::decode, RequestLockStatusPacket::handle);
    }
}
