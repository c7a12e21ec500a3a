package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Moves the accrued salario into dinero, then clears salario after a delay of 5.
 */
public class CobrarSalarioProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Both values are read through the capability before anything is written. Example:
			// dinero 40 with salario 12 gives dinero 52.
			double _setval = ((PerrylandModVariables.PlayerVariables) entity
					.getCapability(
							PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new PerrylandModVariables.PlayerVariables())).dinero
					+ ((PerrylandModVariables.PlayerVariables) entity
							.getCapability(
									PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new PerrylandModVariables.PlayerVariables())).salario;
			entity.getCapability(
					PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).ifPresent(capability -> {
				((PerrylandModVariables.PlayerVariables) capability).dinero = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The reset sets salario to 0 unconditionally, so anything added to salario before it runs
		// is cleared too.
		PerrylandMod.queueServerWork(5, () -> {
			{
				double _setval = 0;
				entity.getCapability(
						PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(
								capability -> {
									((PerrylandModVariables.PlayerVariables) capability).salario = _setval;
									capability.syncPlayerVariables(entity);
								});
			}
		});
	}
}
