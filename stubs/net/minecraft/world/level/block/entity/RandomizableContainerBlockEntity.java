// Stand-in for Minecraft 1.20.1's RandomizableContainerBlockEntity.
package net.minecraft.world.level.block.entity;

public abstract class RandomizableContainerBlockEntity extends BlockEntity {}
