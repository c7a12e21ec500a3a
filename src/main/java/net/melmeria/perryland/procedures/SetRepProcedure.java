/*
 * Command handler that writes the five world-wide smith settings into MapVariables. These are the
 * prices per kind (armadura, arma, herramienta, cetro) and the XP level cost.
 * PreciosHerreroProcedure, RepararProcedure and XPHerreroProcedure read them back.
 */
package net.melmeria.perryland.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * Stores the smith's five prices for the whole world and sends them to every client.
 */
public class SetRepProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		PerrylandModVariables.MapVariables.get(world).armadura = DoubleArgumentType.getDouble(arguments, "armadura");
		PerrylandModVariables.MapVariables.get(world).arma = DoubleArgumentType.getDouble(arguments, "arma");
		PerrylandModVariables.MapVariables.get(world).herramienta = DoubleArgumentType.getDouble(arguments, "herramienta");
		PerrylandModVariables.MapVariables.get(world).cetro = DoubleArgumentType.getDouble(arguments, "cetro");
		PerrylandModVariables.MapVariables.get(world).xp = DoubleArgumentType.getDouble(arguments, "xp");
		// Sync runs once, after all five fields are written, so clients get the complete set in
		// one update.
		PerrylandModVariables.MapVariables.get(world).syncData(world);
	}
}
