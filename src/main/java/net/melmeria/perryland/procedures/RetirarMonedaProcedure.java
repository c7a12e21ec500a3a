package net.melmeria.perryland.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.melmeria.perryland.init.PerrylandModItems;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Withdraws one MONEDA, taking 1 from dinero.
 */
public class RetirarMonedaProcedure {
	public static void execute(Entity entity) {
		// Only on the server and only while the player holds that much; the client gets the new balance by the sync.
		if (!(entity instanceof ServerPlayer _player) || !MostrarMonedaProcedure.execute(entity))
			return;
		entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dinero = capability.dinero - 1;
			capability.syncPlayerVariables(entity);
		});
		_player.m_150109_().m_150079_(new ItemStack(PerrylandModItems.MONEDA.get()));
	}
}
