/*
 * Holds the mod's deferred item register and the wax seal entry used by the lock logic; register
 * must attach it to the mod event bus before the entry can be resolved.
 */
package net.lanmedor.wax_seals;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WaxSealRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, WaxSeals.MOD_ID);
    public static final RegistryObject<Item> WAX_SEAL = ITEMS.register("wax_seal", WaxSeal::new);

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
