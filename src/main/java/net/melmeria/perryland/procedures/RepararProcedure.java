package net.melmeria.perryland.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Repairs the item in slot 0 for the price of its kind and the XP levels /setrep stored.
 */
public class RepararProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Only on the server; the client gets the slot, balance and level by the sync.
		if (!(entity instanceof ServerPlayer _player) || !MostrarRepararProcedure.execute(world, entity))
			return;
		ItemStack _stack = (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_;
		double _precio = PreciosHerreroProcedure.precio(world, _stack);
		_stack.m_41721_(0);
		entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.dinero = capability.dinero - _precio;
			capability.syncPlayerVariables(entity);
		});
		_player.m_6749_(-(int) PerrylandModVariables.MapVariables.get(world).xp);
		_player.f_36096_.m_38946_();
	}
}
