/*
 * Builds the pay label from the salario player variable rounded to a whole number, so 12.5 shows
 * "$13". A null entity gives an empty string.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * The pay label: "$" and the rounded salario.
 */
public class SalarioProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "$" + Math.round((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).salario);
	}
}
