package net.melmeria.perryland.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Teleports the player to the End at the same x y z.
 */
public class DropEnderProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof ServerPlayer _player) {
			ServerLevel _level = _player.f_8924_.m_129880_(Level.f_46430_);
			if (_level != null)
				_player.m_8999_(_level, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
		}
	}
}
