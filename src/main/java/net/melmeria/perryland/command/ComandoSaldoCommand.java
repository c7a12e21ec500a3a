/*
 * Registers a server command "saldo" that takes one entity argument, "jugador", and passes the
 * command context and the calling entity to MostrarSaldoProcedure, which shows the target's
 * balance to the caller.
 */
package net.melmeria.perryland.command;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.procedures.MostrarSaldoProcedure;

@Mod.EventBusSubscriber
public class ComandoSaldoCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("saldo").then(Commands.m_82129_("jugador", EntityArgument.m_91466_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// Sources without an entity, such as the server console, get a fake player in its
			// place, so the procedure receives a non-null caller.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			MostrarSaldoProcedure.execute(arguments, entity);
			// The command always returns 0 as its result, whatever the procedure shows.
			return 0;
		})));
	}
}
