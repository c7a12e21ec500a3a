/*
 * Returns the trabajo text for the job label unchanged, so formatting codes stored in it, such as
 * the one RenunciarProcedure writes, reach the screen.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * The job label: the trabajo text.
 */
public class TrabajoActivoProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).trabajo;
	}
}
