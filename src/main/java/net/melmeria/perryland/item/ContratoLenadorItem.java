/*
 * Defines an uncommon-rarity item with 1 passed to m_41487_ and no behaviour.
 */
package net.melmeria.perryland.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ContratoLenadorItem extends Item {
	public ContratoLenadorItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
