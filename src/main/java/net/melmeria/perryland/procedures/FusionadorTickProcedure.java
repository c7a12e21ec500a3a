package net.melmeria.perryland.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.melmeria.perryland.init.PerrylandModItems;

/**
 * Runs every server tick at a fusionador: with the six gems in slots 0-5 and slot 6 empty, progreso
 * rises by 1, and at 200 one of each gem becomes a GEMA_LUZ in slot 6.
 */
public class FusionadorTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
		IItemHandler _inv = _ent == null ? null : _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		if (_inv == null)
			return;
		Item[] gemas = {PerrylandModItems.ALEJANDRITA.get(), PerrylandModItems.CITRINA.get(), PerrylandModItems.TOPACIO.get(), PerrylandModItems.PERIDOTO.get(), PerrylandModItems.IOLITA.get(),
				PerrylandModItems.KUNZITA.get()};
		for (int i = 0; i < 6; i++) {
			// A missing or misplaced gem starts the fusion over.
			if (_inv.getStackInSlot(i).m_41720_() != gemas[i]) {
				_ent.getPersistentData().m_128347_("progreso", 0);
				return;
			}
		}
		if (!_inv.getStackInSlot(6).m_41619_())
			return;
		double progreso = _ent.getPersistentData().m_128459_("progreso") + 1;
		if (progreso >= 200) {
			for (int i = 0; i < 6; i++)
				_inv.extractItem(i, 1, false);
			_inv.insertItem(6, new ItemStack(PerrylandModItems.GEMA_LUZ.get()), false);
			progreso = 0;
		}
		_ent.getPersistentData().m_128347_("progreso", progreso);
	}
}
