/*
 * Spends one charge of the sceptre stack and sends the server player to the overworld point stored
 * in camaX, camaY and camaZ. The stack's damage value decides whether a use is allowed, and the
 * point is read from the player-variables capability.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Takes the player to the point CrearRegresoProcedure saved on waking (camaX/Y/Z, overworld).
 */
public class ActivarRegresoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Same energy rule as ActivarAlbaProcedure: out of energy at 98 or more, else a use costs 49.
		if (itemstack.m_41773_() >= 98) {
			// The warning goes to the action bar and is sent only from the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cTu cetro est\u00e1 sin energ\u00eda."), true);
		} else {
			{
				ItemStack _ist = itemstack;
				// Starting from 0, two uses raise the value to 49 and then 98, so a third use is
				// refused; if the call reports the stack broken, it loses one item and its damage
				// goes back to 0.
				if (_ist.m_220157_(49, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			// A player without the capability gets a fresh default instance, so its default
			// coordinates are used.
			PerrylandModVariables.PlayerVariables _vars = entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables());
			if (entity instanceof ServerPlayer _player) {
				// Keeps the player's current yaw and pitch.
				_player.m_8999_(_player.f_8924_.m_129880_(Level.f_46428_), _vars.camaX, _vars.camaY, _vars.camaZ, _player.m_146908_(), _player.m_146909_());
			}
		}
	}
}
