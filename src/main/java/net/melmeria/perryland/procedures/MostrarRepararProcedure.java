package net.melmeria.perryland.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Shows the repair button while slot 0 holds a damaged item of a kind and the player has the money
 * and the XP levels.
 */
public class MostrarRepararProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (!(entity instanceof Player _plr))
			return false;
		ItemStack _stack = (_plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_;
		double _precio = PreciosHerreroProcedure.precio(world, _stack);
		return _precio >= 0 && _stack.m_41773_() > 0
				&& (entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables())).dinero >= _precio
				&& _plr.f_36078_ >= PerrylandModVariables.MapVariables.get(world).xp;
	}
}
