/*
 * Returns the player's experience level as text. A non-player entity gives "0" and a null entity
 * gives "".
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * The XP level as text.
 */
public class XPJugadorProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + (entity instanceof Player _plr ? _plr.f_36078_ : 0);
	}
}
