/*
 * Spawns an Aurora at the block holding the entity's position and, when the caller is a player,
 * makes that player its owner. It does this only in a server level.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.init.PerrylandModEntities;

/**
 * Summons an Aurora tamed to the player.
 */
public class DropAuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// The position is floored to a block, so x = 10.7 spawns at block 10; the spawn call
			// can return null, and then the check below fails and nothing is tamed.
			Entity entityToSpawn = PerrylandModEntities.AURORA.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// A non-player caller still gets the Aurora, but it stays untamed.
			if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
				_toTame.m_21828_(_owner);
		}
	}
}
