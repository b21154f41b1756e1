// Stand-in for Minecraft 1.20.1's WorldlyContainer.
package net.minecraft.world;

public interface WorldlyContainer {}
