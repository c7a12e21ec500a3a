/*
 * Registers setdatos for sources with permission level 4. It takes a jugador selector followed by
 * two doubles, muertes and asesinatos. Only the full chain of three arguments reaches executes, so
 * leaving one out fails parsing before any code here runs.
 */
package net.melmeria.perryland.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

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
import net.melmeria.perryland.procedures.SetDatosProcedure;

@Mod.EventBusSubscriber
public class ComandoSetDatosCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("setdatos").requires(s -> s.m_6761_(4)).then(Commands.m_82129_("jugador", EntityArgument.m_91466_()).then(Commands.m_82129_("muertes", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("asesinatos", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			// No argument values are read here; they travel inside arguments to SetDatosProcedure,
			// along with the world and the source entity, which may be null when the level is not
			// a ServerLevel.
			SetDatosProcedure.execute(world, arguments, entity);
			return 0;
		})))));
	}
}
