/*
 * Sends the calling player, from the server side only, a heading and five chat lines with the
 * smith prices held in the world-wide map variables.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Tells the executing player the smith's five current prices.
 */
public class MostrarHerreroProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Prices are read from world data, so every player sees the same values.
			PerrylandModVariables.MapVariables _precios = PerrylandModVariables.MapVariables.get(world);
			_player.m_5661_(Component.m_237113_("§2§lPrecios del herrero"), false);
			// Math.round gives a whole number, so a price of 12.5 shows as $13; the XP line below
			// has no $ because it is a level count.
			_player.m_5661_(Component.m_237113_("§aArmadura: $" + Math.round(_precios.armadura)), false);
			_player.m_5661_(Component.m_237113_("§aArma: $" + Math.round(_precios.arma)), false);
			_player.m_5661_(Component.m_237113_("§aHerramienta: $" + Math.round(_precios.herramienta)), false);
			_player.m_5661_(Component.m_237113_("§aCetro: $" + Math.round(_precios.cetro)), false);
			_player.m_5661_(Component.m_237113_("§aXP: " + Math.round(_precios.xp)), false);
		}
	}
}
