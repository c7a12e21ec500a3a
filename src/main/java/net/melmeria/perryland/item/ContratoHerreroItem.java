package net.melmeria.perryland.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * A job contract item that stacks to one, has uncommon rarity and shows a Spanish tooltip naming
 * the smith work it pays for and its maximum loads.
 */
public class ContratoHerreroItem extends Item {
	public ContratoHerreroItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The base lines come first, then the fixed lines in the order they are added.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§7Se te paga por fabricar armaduras, armas,"));
		// The description is split over two Components, so each needs its own §7 to stay gray.
		list.add(Component.m_237113_("§7herramientas y por fundir metales."));
		list.add(Component.m_237113_("Carga máxima:"));
		list.add(Component.m_237113_("- Fabricar: 100"));
		list.add(Component.m_237113_("- Fundir (vanilla): 500 "));
	}
}
