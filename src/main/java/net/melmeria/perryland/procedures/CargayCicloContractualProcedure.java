/*
 * Builds status text: a no-job message when trabajo is "§4Desempleado", otherwise the rounded
 * cargalaboral and ciclocontractual shown as a percentage of 15.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

public class CargayCicloContractualProcedure {
	public static String execute(Entity entity) {
		String Tooltip = "";
		if (entity == null)
			return "";
		// The match is exact and includes the § prefix, so a plain "Desempleado" value is shown as
		// an active job.
		if ((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).trabajo.equals("§4Desempleado")) {
			Tooltip = "No tienes ningún trabajo activo";
		} else {
			// ciclocontractual is divided by 15 before scaling, so 6 gives 40% and 15 gives 100%.
			// Nothing clamps the result, so values above 15 show more than 100%.
			Tooltip = "Carga laboral: " + Math.round((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).cargalaboral) + " / Estado del contrato: "
					+ Math.round(((entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).ciclocontractual / 15 * 100)) + "%";
		}
		return Tooltip;
	}
}
