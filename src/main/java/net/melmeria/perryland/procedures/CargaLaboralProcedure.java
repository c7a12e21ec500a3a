/*
 * Builds tooltip text from the player capability's cargalaboral, rounded to a whole number.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

public class CargaLaboralProcedure {
	public static String execute(Entity entity) {
		String Tooltip = "";
		if (entity == null)
			return "";
		// Without the capability, a fresh PlayerVariables supplies the value. Math.round on the
		// double gives a long, so 2.5 becomes "3" and 2.4 becomes "2".
		Tooltip = "" + Math.round((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).cargalaboral);
		return Tooltip;
	}
}
