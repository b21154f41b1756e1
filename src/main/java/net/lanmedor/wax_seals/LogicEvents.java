/*
 * Enforces container locks through the LockedBy entry in a block entity's persistent data,
 * compared as a string with the acting player's m_20148_() string. Only block entities that are
 * WorldlyContainer or RandomizableContainerBlockEntity are checked. For them, a player whose
 * string differs gets zero mining speed, has right-click opening cancelled, and has the break
 * event cancelled. Unlocked containers and other block entities are left alone.
 */
package net.lanmedor.wax_seals;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "wax_seals")
public class LogicEvents {

    @SubscribeEvent
    public static void onPlayerBreakSpeed(PlayerEvent.BreakSpeed event) {
        Level level = event.getEntity().m_9236_();
        Player player = event.getEntity();
        // Without a position no block entity can be looked up, so the speed is left unchanged.
        BlockPos pos = event.getPosition().orElse(null);
        if (pos == null) return;

        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof WorldlyContainer || blockEntity instanceof RandomizableContainerBlockEntity) {
            CompoundTag blockData = blockEntity.getPersistentData();
            if (blockData.m_128441_("LockedBy")) {
                String lockedBy = blockData.m_128461_("LockedBy");
                String playerUUID = player.m_20148_().toString();
                if (!lockedBy.equals(playerUUID)) {
                    // Zero speed stops mining progress for anyone but the locker, who mines at
                    // normal speed.
                    event.setNewSpeed(0.0F); // Set break speed to zero
                }
            }
        }
    }

    @SubscribeEvent
    public static void onContainerOpen(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        Player player = event.getEntity();
        // Only one side decides; where f_46443_ is set the click passes through unchanged.
        if (level.f_46443_) return;

        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof WorldlyContainer || blockEntity instanceof RandomizableContainerBlockEntity) {
            CompoundTag blockData = blockEntity.getPersistentData();

            if (blockData.m_128441_("LockedBy")) {
                String lockedBy = blockData.m_128461_("LockedBy");
                String playerUUID = player.m_20148_().toString();

                if (!lockedBy.equals(playerUUID)) {
                    // Cancelling the interaction stops the container opening; the owner and
                    // unlocked containers never reach this branch.
                    event.setCanceled(true);
                    player.m_5661_(Component.m_237113_("This container is locked by another player."), true);
                }
            }
        }
    }

    /**
     * Only a break by the locker returns a seal. A break by anyone else, such as one in creative
     * mode, is cancelled.
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        BlockPos pos = event.getPos();
        // The block entity is read before the break completes, so its lock entry is still present.
        BlockEntity blockEntity = event.getLevel().m_7702_(event.getPos());
        Player player = event.getPlayer();
        Level level = player.m_9236_();

        if (blockEntity instanceof WorldlyContainer || blockEntity instanceof RandomizableContainerBlockEntity) {
            CompoundTag blockData = blockEntity.getPersistentData();
            if (blockData.m_128441_("LockedBy")) {
                String lockedBy = blockData.m_128461_("LockedBy");
                String playerUUID = player.m_20148_().toString();
                // Built before the owner check but only handed out on the owner's branch.
                ItemStack waxSeal = new ItemStack(WaxSealRegistry.WAX_SEAL.get());
                if (lockedBy.equals(playerUUID)) {
                    ItemStack mainHand = player.m_21205_();
                    ItemStack offHand = player.m_21206_();

                    // The seal goes to mainHand if empty, else to offhand slot 0 if offHand is
                    // empty, else it drops at the block centre (+0.5 per axis).
                    if (mainHand.m_41619_()) {
                        player.m_150109_().m_6836_(player.m_150109_().f_35977_, waxSeal);
                    }
                    else if (offHand.m_41619_()) {
                        player.m_150109_().f_35976_.set(0,waxSeal);
                    }
                    else {
                        // A block at (10, 64, -3) drops the seal at (10.5, 64.5, -2.5).
                        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, waxSeal));
                    }
                }
                else {
                    // Cancelling keeps the block and its LockedBy entry, so the lock survives.
                    event.setCanceled(true);
                }
            }
        }
    }
}
