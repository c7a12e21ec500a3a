/*
 * Command handler that stores a teleport destination in the player variables of the "jugador"
 * target, for PuebloProcedure to read later. It then syncs the variables to that player. The
 * calling entity is only checked for null.
 */
package net.melmeria.perryland.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Stores x, y, z and the dimension word (overworld, the_nether, the_end) as the destination of
 * the "jugador" target.
 */
public class SetDestinoProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// A failed selector lookup prints its trace and returns null, so nothing is stored.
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
		if (_target == null)
			return;
		_target.getCapability(PerrylandModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.destinoX = DoubleArgumentType.getDouble(arguments, "x");
			capability.destinoY = DoubleArgumentType.getDouble(arguments, "y");
			capability.destinoZ = DoubleArgumentType.getDouble(arguments, "z");
			// Kept exactly as typed. PuebloProcedure builds a resource location from it, so
			// "the_nether" resolves to minecraft:the_nether, and a word naming no level makes that
			// teleport do nothing.
			capability.destinoDim = StringArgumentType.getString(arguments, "dimension");
			capability.syncPlayerVariables(_target);
		});
	}
}
