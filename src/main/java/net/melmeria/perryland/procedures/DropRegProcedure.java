/*
 * Drops one CETRO_REGRESO item at the entity's position by spawning an ItemEntity, but only when
 * the world is a ServerLevel. On any other LevelAccessor the call does nothing.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.init.PerrylandModItems;

public class DropRegProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(PerrylandModItems.CETRO_REGRESO.get()));
			// Both setup calls, m_32010_(5) and m_149678_, run before m_7967_ adds the entity to
			// the level.
			entityToSpawn.m_32010_(5);
			entityToSpawn.m_149678_();
			_level.m_7967_(entityToSpawn);
		}
	}
}
