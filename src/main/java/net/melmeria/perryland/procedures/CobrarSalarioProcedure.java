/*
 * Works on a player's capability variables, and each write is followed by a sync. CazadorProcedure
 * and CocineroCocinarProcedure add to salario; here it is paid out into dinero.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Moves the accrued salario into dinero, then takes that amount off salario after a delay of 5.
 */
public class CobrarSalarioProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The salario at call time is kept as the collected amount. Example: salario is 10 and 3
		// more is earned during the delay, so 13 - 10 leaves 3.
		double _cobrado = (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PerrylandModVariables.PlayerVariables())).salario;
		{
			// Example: dinero 50 and salario 10 give 60.
			double _setval = (entity
					.getCapability(
							PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new PerrylandModVariables.PlayerVariables())).dinero
					+ (entity
							.getCapability(
									PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new PerrylandModVariables.PlayerVariables())).salario;
			// Without the capability nothing is written here, and the delayed task also writes
			// nothing.
			entity.getCapability(
					PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).ifPresent(capability -> {
				capability.dinero = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The reset takes off only what was collected, so pay earned before it runs is kept.
		PerrylandMod.queueServerWork(5, () -> {
			{
				double _setval = (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PerrylandModVariables.PlayerVariables())).salario - _cobrado;
				entity.getCapability(
						PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(
								capability -> {
									capability.salario = _setval;
									capability.syncPlayerVariables(entity);
								});
			}
		});
	}
}
