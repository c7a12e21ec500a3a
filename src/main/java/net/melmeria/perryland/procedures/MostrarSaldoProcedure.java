/*
 * Sends the caller three chat lines about the entity chosen by the "jugador" argument: its display
 * name, its score in the "ceitiles" objective and its stored "dinero" value. The target is
 * resolved again from the command context for each line. The passed entity only decides who
 * receives the messages.
 */
package net.melmeria.perryland.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.melmeria.perryland.network.PerrylandModVariables;

public class MostrarSaldoProcedure {
	public static void execute(final CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			EntityArgument.m_91452_(arguments, "jugador");
		} catch (CommandSyntaxException e) {
			// A target that does not resolve shows nothing, as in the other commands.
			e.printStackTrace();
			return;
		}
		// The same guard comes before each of the three messages, so a caller that is not a Player
		// receives nothing.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§2§lSaldo de " + new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "jugador");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().m_5446_().getString()), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§aScoreboard: " + new Object() {
				// Returns 0 when no objective with the given name exists, so a missing "ceitiles"
				// objective shows "Scoreboard: 0". Otherwise it reads the score held under the
				// entity's scoreboard name.
				public int getScore(String score, Entity entity) {
					Scoreboard _sc = entity.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("ceitiles", new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "jugador");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity())), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_("§aVariable: " + (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "jugador");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							return null;
						}
					}.getEntity().getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PerrylandModVariables.PlayerVariables())).dinero),
					false);
	}
}
