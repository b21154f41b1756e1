// Stand-in for Minecraft 1.20.1's WorldlyContainer: furnaces and the like.
package net.minecraft.world;

public interface WorldlyContainer {}
