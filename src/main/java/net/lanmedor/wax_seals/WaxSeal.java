/*
 * Registered as the wax_seal item, built with m_41487_(1) and uncommon rarity.
 */
package net.lanmedor.wax_seals;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WaxSeal extends Item {
    public WaxSeal() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }
}
