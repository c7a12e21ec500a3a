/*
 * Moves every Aurora owned by the player in the current server level onto the player's exact
 * position. Auroras in other dimensions stay where they are.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.entity.AuroraEntity;

/**
 * Brings the player's tamed Auroras in this world to the player.
 */
public class DropAuTpProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (world instanceof ServerLevel _level && entity instanceof Player _owner) {
			// Walks every entity loaded in this level, so the cost grows with the level's entity
			// count.
			for (Entity _ent : _level.m_8583_()) {
				// Ownership is checked against this player, so other players' Auroras are skipped.
				if (_ent instanceof AuroraEntity _aurora && _aurora.m_21830_(_owner))
					_aurora.m_6021_(_owner.m_20185_(), _owner.m_20186_(), _owner.m_20189_());
			}
		}
	}
}
