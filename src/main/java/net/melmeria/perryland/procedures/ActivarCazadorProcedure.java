/*
 * Writes "Cazador" into the entity's trabajo capability field, then calls syncPlayerVariables on
 * that same capability.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

public class ActivarCazadorProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String trabajo = "Cazador";
		// ifPresent runs the lambda only when the capability is attached, so other entities are
		// left unchanged.
		entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.trabajo = trabajo;
			capability.syncPlayerVariables(entity);
		});
	}
}
