package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Shows the bottle button while the player has an XP level.
 */
public class MostrarEmbotellarProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof Player _plr && _plr.f_36078_ >= 1;
	}
}
