/*
 * Defines an uncommon item, with 1 passed to m_41487_, whose tooltip gets three fixed lines after
 * those the base class adds.
 */
package net.melmeria.perryland.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ContratoCazadorItem extends Item {
	public ContratoCazadorItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Calling super first keeps the base lines above these three.
		super.m_7373_(itemstack, world, list, flag);
		// CazadorProcedure pays each kill except players and the spared animals, villagers and golems.
		list.add(Component.m_237113_("§7Se te paga por cazar criaturas."));
		// Only the first added line carries a § code; these two are plain text.
		list.add(Component.m_237113_("Carga máxima:"));
		list.add(Component.m_237113_("- Cazar: 100"));
	}
}
