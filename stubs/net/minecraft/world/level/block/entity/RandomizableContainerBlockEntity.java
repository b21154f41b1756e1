// Stand-in for Minecraft 1.20.1's RandomizableContainerBlockEntity: chests, barrels and the like.
package net.minecraft.world.level.block.entity;

public abstract class RandomizableContainerBlockEntity extends BlockEntity {}
