/*
 * Writes "Cocinero" into the entity's trabajo capability field, then calls syncPlayerVariables on
 * that same capability.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

public class ActivarCocineroProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String trabajo = "Cocinero";
		// Entities without the player-variables capability get neither the assignment nor the sync
		// call.
		entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.trabajo = trabajo;
			capability.syncPlayerVariables(entity);
		});
	}
}
