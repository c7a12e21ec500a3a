/*
 * Runs the same block-entity test as Progreso1Procedure with a threshold of 100. At a "progreso"
 * of 50 this gives false while Progreso1Procedure gives true.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Progreso2Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
		return _ent != null && _ent.getPersistentData().m_128459_("progreso") >= 100;
	}
}
