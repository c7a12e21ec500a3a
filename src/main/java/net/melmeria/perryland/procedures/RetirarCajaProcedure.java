package net.melmeria.perryland.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.melmeria.perryland.init.PerrylandModItems;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Withdraws one CAJA_MONEDAS, taking 1000 from dinero.
 */
public class RetirarCajaProcedure {
	public static void execute(Entity entity) {
		// Only on the server and only while the player holds that much; the client gets the new balance by the sync.
		if (!(entity instanceof ServerPlayer _player) || !MostrarCajaProcedure.execute(entity))
			return;
		entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dinero = capability.dinero - 1000;
			capability.syncPlayerVariables(entity);
		});
		_player.m_150109_().m_150079_(new ItemStack(PerrylandModItems.CAJA_MONEDAS.get()));
	}
}
