/*
 * Reports whether slot 1 of the block entity at x, y, z holds ALMA, using its item-handler
 * capability. It gives false when there is no block entity or no handler, and it matches the
 * second slot InvocadorTickProcedure checks.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.melmeria.perryland.init.PerrylandModItems;

public class InvPaso2Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
		IItemHandler _inv = _ent == null ? null : _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		// Only the item type is compared, so any count counts, and an empty slot never matches.
		return _inv != null && _inv.getStackInSlot(1).m_41720_() == PerrylandModItems.ALMA.get();
	}
}
