/*
 * Builds the balance label from dinero rounded to a whole number, so 99.6 shows "$100" and -2.5
 * shows "$-2". A null entity gives "".
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * The balance label: "$" and the rounded dinero.
 */
public class SaldoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "$" + Math.round((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).dinero);
	}
}
