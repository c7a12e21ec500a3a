/*
 * Writes "Herrero" into the entity's trabajo capability field, then calls syncPlayerVariables on
 * that same capability.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

public class ActivarHerreroProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String trabajo = "Herrero";
		entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.trabajo = trabajo;
			// The sync call comes after the assignment, so it runs with trabajo already set to
			// "Herrero".
			capability.syncPlayerVariables(entity);
		});
	}
}
