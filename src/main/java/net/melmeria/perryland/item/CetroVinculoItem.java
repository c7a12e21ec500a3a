/*
 * Defines an item built with 100 passed to m_41503_ and common rarity.
 */
package net.melmeria.perryland.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CetroVinculoItem extends Item {
	public CetroVinculoItem() {
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.COMMON));
	}
}
