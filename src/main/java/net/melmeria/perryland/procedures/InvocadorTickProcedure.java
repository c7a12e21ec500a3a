/*
 * Each call checks that the block entity at x, y, z exposes an item handler with ALMA in slots 0
 * to 3. When all four match, it takes one ALMA from each slot, plays the summoning sound at the
 * block and spawns an OSCURO_ALFA one block above.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.melmeria.perryland.init.PerrylandModEntities;
import net.melmeria.perryland.init.PerrylandModItems;
import net.melmeria.perryland.init.PerrylandModSounds;

/**
 * Runs every server tick at an invocador: four ALMA in its four slots are used up to summon an
 * Oscuro Alfa above the block.
 */
public class InvocadorTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
		IItemHandler _inv = _ent == null ? null : _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		// A missing handler or a client-side level stops the call, so the items are used up and
		// the mob spawned only on the server.
		if (_inv == null || !(world instanceof ServerLevel _level))
			return;
		// Any slot without ALMA ends the call before anything is removed, so an incomplete set is
		// never used up.
		for (int i = 0; i < 4; i++) {
			if (_inv.getStackInSlot(i).m_41720_() != PerrylandModItems.ALMA.get())
				return;
		}
		// Each slot loses only one item: with 3 ALMA in every slot the summon happens on three
		// calls in a row, and the fourth call finds the slots empty.
		for (int i = 0; i < 4; i++)
			_inv.extractItem(i, 1, false);
		// With a null player the sound is played to everyone nearby.
		_level.m_5594_(null, BlockPos.m_274561_(x, y, z), PerrylandModSounds.OSCUROINVOCADO.get(), SoundSource.NEUTRAL, 1, 1);
		PerrylandModEntities.OSCURO_ALFA.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
	}
}
