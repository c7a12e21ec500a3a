/*
 * Sends a server player to the coordinates and dimension stored in their player variables, keeping
 * the player's own two rotation values. Any other entity, including a client-side player, is
 * ignored.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Teleports the player to the destination /setdestino stored.
 */
public class PuebloProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof ServerPlayer _player) {
			// A player without the capability reads a freshly built PlayerVariables, so the
			// destination is that object's defaults.
			PerrylandModVariables.PlayerVariables _vars = entity.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PerrylandModVariables.PlayerVariables());
			// destinoDim holds the dimension word, read as a minecraft: id.
			ServerLevel _level = _player.f_8924_.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(_vars.destinoDim)));
			// When the id names no level the server returns, nothing happens and the player stays
			// put.
			if (_level != null)
				_player.m_8999_(_level, _vars.destinoX, _vars.destinoY, _vars.destinoZ, _player.m_146908_(), _player.m_146909_());
		}
	}
}
