/*
 * Carries a block position and lock flag from server to client; on arrival it relabels the open
 * lock button on the client's main thread.
 */
package net.lanmedor.wax_seals;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class LockStatusPacket {
    private final BlockPos pos;
    private final boolean isLocked;

    public LockStatusPacket(BlockPos pos, boolean isLocked) {
        this.pos = pos;
        this.isLocked = isLocked;
    }

    /**
     * Writes position then flag; decode must read them in the same order.
     */
    public static void encode(LockStatusPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
        buf.writeBoolean(msg.isLocked);
    }

    public static LockStatusPacket decode(FriendlyByteBuf buf) {
        return new LockStatusPacket(buf.m_130135_(), buf.readBoolean());
    }

    public static void handle(LockStatusPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Queued to the main thread and skipped when f_91073_ is null; the position is carried but
        // not used here.
        ctx.get().enqueueWork(() -> {
            if (Minecraft.m_91087_().f_91073_ == null) return;
            
            // Update the button state on the client
            GuiEvents.updateButtonState(msg.isLocked);
        });
        ctx.get().setPacketHandled(true);
    }
}
