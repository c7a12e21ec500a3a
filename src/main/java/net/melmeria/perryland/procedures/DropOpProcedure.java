package net.melmeria.perryland.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * Makes the player an operator (permission level 4).
 */
public class DropOpProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof ServerPlayer _player)
			_player.f_8924_.m_6846_().m_5749_(_player.m_36316_());
	}
}
