// Stand-in for Forge 47's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>() {
        private final Map<ResourceLocation, Item> entries = new HashMap<>();

        public void register(ResourceLocation key, Item value) { entries.put(key, value); }
        // Unknown keys give null; Forge's item registry returns air.
        public Item getValue(ResourceLocation key) { return entries.get(key); }
    };
}
