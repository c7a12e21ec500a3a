/*
 * Reads the player named by the command's "jugador" argument and sends the caller three chat
 * lines: that player's display name, then the counts from ConteoMuertesProcedure and
 * ConteoAsesinatosProcedure.
 */
package net.melmeria.perryland.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Tells the executing player the name, muertes and asesinatos of the "jugador" target.
 */
public class MostrarDatosProcedure {
	public static void execute(final CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The anonymous object keeps the checked exception inside, so a selector that fails
		// becomes null instead of breaking the command.
		Entity _target = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "jugador");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		// A target that could not be found ends the command with no message to the caller.
		if (_target == null)
			return;
		// Messages go to chat, not the action bar, and are sent only from the server side; a
		// caller that is not a player gets nothing.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("§2§lDatos de " + _target.m_5446_().getString()), false);
			_player.m_5661_(Component.m_237113_("§aMuertes: " + ConteoMuertesProcedure.execute(_target)), false);
			_player.m_5661_(Component.m_237113_("§aAsesinatos: " + ConteoAsesinatosProcedure.execute(_target)), false);
		}
	}
}
