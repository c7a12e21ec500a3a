package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Closes the open menu.
 */
public class VolverProcedure {
	/**
	 * Closes the player's open menu. Any other entity, or null, is ignored.
	 */
	public static void execute(Entity entity) {
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
