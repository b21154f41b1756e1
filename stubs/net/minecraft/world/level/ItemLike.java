// Stand-in for Minecraft 1.20.1's ItemLike.
package net.minecraft.world.level;

public interface ItemLike {}
