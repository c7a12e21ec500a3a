/*
 * Writes "Constructor" into the entity's trabajo capability field, then calls syncPlayerVariables
 * on that same capability.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

public class ActivarConstructorProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String trabajo = "Constructor";
		entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.trabajo = trabajo;
			// The sync call comes after the assignment, so it runs with trabajo already set to
			// "Constructor".
			capability.syncPlayerVariables(entity);
		});
	}
}
