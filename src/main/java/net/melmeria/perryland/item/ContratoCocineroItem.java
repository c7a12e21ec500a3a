/*
 * A job contract item that stacks to one, has uncommon rarity and shows a Spanish tooltip naming
 * what the cook job pays for and its maximum loads.
 */
package net.melmeria.perryland.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ContratoCocineroItem extends Item {
	public ContratoCocineroItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The base lines come first, then the fixed lines in the order they are added.
		super.m_7373_(itemstack, world, list, flag);
		// §7 turns only this line gray; each Component is its own tooltip line.
		list.add(Component.m_237113_("§7Se te paga por preparar y cocinar alimentos."));
		list.add(Component.m_237113_("Carga máxima:"));
		list.add(Component.m_237113_("- Preparar alimentos (crafteo): 100"));
		// The trailing space inside the literal is shown as is.
		list.add(Component.m_237113_("- Cocinar (hornear): 500 "));
	}
}
