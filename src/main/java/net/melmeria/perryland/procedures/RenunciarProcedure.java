package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Resigns the job: trabajo goes back to the unemployed value.
 */
public class RenunciarProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.trabajo = "§4Desempleado";
			capability.syncPlayerVariables(entity);
		});
	}
}
