package net.melmeria.perryland.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * Takes the operator level away (permission level 0).
 */
public class DropDeopProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof ServerPlayer _player)
			_player.f_8924_.m_6846_().m_5750_(_player.m_36316_());
	}
}
