/*
 * Empties every slot of a player's inventory; other entities are ignored.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Clears the player's inventory.
 */
public class DropEmptyProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof Player _player)
			_player.m_150109_().m_6211_();
	}
}
