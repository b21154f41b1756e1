/*
 * Client-to-server query for one block position; the server answers the sender with a
 * LockStatusPacket saying whether that block entity has a LockedBy entry.
 */
package net.lanmedor.wax_seals;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class RequestLockStatusPacket {
    private final BlockPos pos;

    public RequestLockStatusPacket(BlockPos pos) {
        this.pos = pos;
    }

    public static void encode(RequestLockStatusPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
    }

    public static RequestLockStatusPacket decode(FriendlyByteBuf buf) {
        return new RequestLockStatusPacket(buf.m_130135_());
    }

    public static void handle(RequestLockStatusPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            // Positions failing the m_46749_ check or beyond the sender's reach plus 1.0 get no
            // reply, so the client's button keeps its current label.
            if (!player.m_9236_().m_46749_(msg.pos) || !player.canReach(msg.pos, 1.0)) return;

            BlockEntity blockEntity = player.m_9236_().m_7702_(msg.pos);
            if (blockEntity == null) return;

            CompoundTag blockData = blockEntity.getPersistentData();
            // Only presence counts here; the reply says locked even when the sender is the owner.
            boolean isLocked = blockData.m_128441_("LockedBy");

            // Send the lock status back to the client
            NetworkHandler.INSTANCE.sendTo(new LockStatusPacket(msg.pos, isLocked),
                player.f_8906_.f_9742_,
                NetworkDirection.PLAY_TO_CLIENT);
        });
        // Marked handled at once; the queued work runs later on the server thread.
        ctx.get().setPacketHandled(true);
    }
}
