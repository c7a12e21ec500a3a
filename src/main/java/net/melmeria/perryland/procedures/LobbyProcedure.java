/*
 * Sends a server player to the overworld's shared spawn position, whatever dimension they are in,
 * keeping their facing.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * Teleports the player to the overworld's spawn point.
 */
public class LobbyProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof ServerPlayer _player) {
			ServerLevel _level = _player.f_8924_.m_129783_();
			// The spawn is a block position, so the player lands on the block's integer corner and
			// not on its centre.
			BlockPos _pos = _level.m_220360_();
			_player.m_8999_(_level, _pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_(), _player.m_146908_(), _player.m_146909_());
		}
	}
}
