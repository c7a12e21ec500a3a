/*
 * Trades one experience level of a server player for one experience bottle in the inventory.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Turns one XP level into one experience bottle.
 */
public class EmbotellarProcedure {
	public static void execute(Entity entity) {
		// Reuses the bottle button's check, so a player below level 1 gets nothing.
		if (entity instanceof ServerPlayer _player && MostrarEmbotellarProcedure.execute(entity)) {
			_player.m_6749_(-1);
			_player.m_150109_().m_150079_(new ItemStack(Items.f_42612_));
		}
	}
}
