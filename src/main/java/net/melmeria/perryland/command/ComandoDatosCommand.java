/*
 * Registers the datos command, which takes one entity-selector argument named jugador and hands
 * the parsed context to MostrarDatosProcedure. No permission requirement is set, so any command
 * source can run it.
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
import net.melmeria.perryland.procedures.MostrarDatosProcedure;

@Mod.EventBusSubscriber
public class ComandoDatosCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("datos").then(Commands.m_82129_("jugador", EntityArgument.m_91466_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			// This entity is the command's source, not the jugador target, which stays inside
			// arguments for the procedure to read. A source without an entity gets a fake player
			// when the level is a ServerLevel; otherwise entity stays null.
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			MostrarDatosProcedure.execute(arguments, entity);
			return 0;
		})));
	}
}
