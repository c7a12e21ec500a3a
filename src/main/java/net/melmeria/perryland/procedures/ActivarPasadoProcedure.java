package net.melmeria.perryland.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Takes the player to the death point and dimension CrearPasadoProcedure recorded.
 */
public class ActivarPasadoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Same energy rule as ActivarAlbaProcedure: out of energy at 98 or more, else a use costs 49.
		if (itemstack.m_41773_() >= 98) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cTu cetro est\u00e1 sin energ\u00eda."), true);
		} else {
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(49, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			PerrylandModVariables.PlayerVariables _vars = entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables());
			if (entity instanceof ServerPlayer _player) {
				// muerteDim is the text of the dimension key, so the level is found by the same text.
				for (ServerLevel _lvl : _player.f_8924_.m_129785_()) {
					if (("" + _lvl.m_46472_()).equals(_vars.muerteDim))
						_player.m_8999_(_lvl, _vars.muerteX, _vars.muerteY, _vars.muerteZ, _player.m_146908_(), _player.m_146909_());
				}
			}
		}
	}
}
