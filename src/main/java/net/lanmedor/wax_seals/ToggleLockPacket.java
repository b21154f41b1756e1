/*
 * Server-side handler for the lock button: it locks an unlocked container by taking a wax seal
 * from the sender's inventory, or unlocks it for the owner and gives the seal back. Ownership is
 * the LockedBy entry in the block entity's persistent data, holding the sender's m_20148_()
 * string. Every request that passes the reach and block-entity checks ends with a LockStatusPacket
 * to the sender carrying the resulting state, so the client button follows the server even when
 * the toggle fails.
 */
package net.lanmedor.wax_seals;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class ToggleLockPacket {
    private final BlockPos pos;

    public ToggleLockPacket(BlockPos pos) {
        this.pos = pos;
    }

    public static void encode(ToggleLockPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
    }

    public static ToggleLockPacket decode(FriendlyByteBuf buf) {
        return new ToggleLockPacket(buf.m_130135_());
    }

    public static void handle(ToggleLockPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;

            // Unloaded or out-of-reach positions are dropped with no reply.
            if (!player.m_9236_().m_46749_(msg.pos) || !player.canReach(msg.pos, 1.0)) return;

            BlockEntity blockEntity = player.m_9236_().m_7702_(msg.pos);
            if (blockEntity == null) return;

            CompoundTag blockData = blockEntity.getPersistentData();
            boolean success = false;

            // Unlike LogicEvents, any block entity is accepted here, not only container types.
            if (!blockData.m_128441_("LockedBy")) {
                // Locking the container
                for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                    ItemStack stack = player.m_150109_().m_8020_(i);
                    if (!stack.m_41619_() && stack.m_41720_() == WaxSealRegistry.WAX_SEAL.get()) {
                        stack.m_41774_(stack.m_41741_());
                        success = true;
                        break;
                    }
                }
                if (success) {
                    // Written only after a seal was taken; with no seal the entry stays absent and
                    // the reply says unlocked.
                    blockData.m_128359_("LockedBy", player.m_20148_().toString());
                    player.m_5661_(Component.m_237113_("Container locked! Only you can open it now."), true);
                    // The sound plays only on the side where f_46443_ is not set.
                    if (!player.m_9236_().f_46443_) {
                        player.m_9236_().m_5594_(null, msg.pos, SoundEvents.f_144117_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                } else {
                    player.m_5661_(Component.m_237113_("You need a Wax Seal to lock this container."), true);
                }
            } else {
                // Unlocking the container
                String lockedBy = blockData.m_128461_("LockedBy");
                // A non-owner leaves the entry in place and only gets a message.
                if (lockedBy.equals(player.m_20148_().toString())) {
                    blockData.m_128473_("LockedBy");
                    ItemStack waxSeal = new ItemStack(WaxSealRegistry.WAX_SEAL.get());
                    // Same placement order as the owner's break in LogicEvents: main hand if
                    // empty, else offhand slot 0, else a drop at the block centre.
                    if (player.m_21205_().m_41619_()) {
                        player.m_150109_().m_6836_(player.m_150109_().f_35977_, waxSeal);
                    } else if (player.m_21206_().m_41619_()) {
                        player.m_150109_().f_35976_.set(0, waxSeal);
                    } else {
                        player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), msg.pos.m_123341_() + 0.5, msg.pos.m_123342_() + 0.5, msg.pos.m_123343_() + 0.5, waxSeal));
                    }
                    player.m_150109_().m_6596_();
                    player.f_36096_.m_38946_();
                    player.m_5661_(Component.m_237113_("Container unlocked!"), true);
                    if (!player.m_9236_().f_46443_) {
                        player.m_9236_().m_5594_(null, msg.pos, SoundEvents.f_144117_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                } else {
                    player.m_5661_(Component.m_237113_("You cannot unlock this container!"), true);
                }
            }

            // Mark the block entity for update
            blockEntity.m_6596_();

            // Determine the new lock status
            boolean newLockStatus = blockData.m_128441_("LockedBy");

            // Send the lock status back to the client
            NetworkHandler.INSTANCE.sendTo(new LockStatusPacket(msg.pos, newLockStatus),
                player.f_8906_.f_9742_,
                NetworkDirection.PLAY_TO_CLIENT);
        });
        ctx.get().setPacketHandled(true);
    }
}
