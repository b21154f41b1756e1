// Stand-in for Forge 47's PlayerEvent.
package net.minecraftforge.event.entity.player;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    private final Player player;

    public PlayerEvent(Player player) { this.player = player; }

    public Player getEntity() { return player; }

    public static class BreakSpeed extends PlayerEvent {
        private final BlockPos pos;
        private float newSpeed;

        /**
         * No block state here; the game's event also carries the block's state.
         */
        public BreakSpeed(Player player, float originalSpeed, BlockPos pos) { super(player); newSpeed = originalSpeed; this.pos = pos; }

        public Optional<BlockPos> getPosition() { return Optional.ofNullable(pos); }
        public void setNewSpeed(float speed) { newSpeed = speed; }
        public float getNewSpeed() { return newSpeed; }
    }
}
