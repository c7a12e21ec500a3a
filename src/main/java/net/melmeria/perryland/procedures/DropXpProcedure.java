/*
 * Adds one experience level to a server player.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * Gives one XP level.
 */
public class DropXpProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof ServerPlayer _player)
			_player.m_6749_(1);
	}
}
