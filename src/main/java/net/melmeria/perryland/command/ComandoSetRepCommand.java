/*
 * Registers setrep for sources with permission level 4, taking five double arguments in a fixed
 * order: armadura, arma, herramienta, cetro and xp. Unlike the other setter commands it has no
 * jugador selector, so the only entity the procedure receives is the source itself, or a fake
 * player on a ServerLevel when the source has none.
 */
package net.melmeria.perryland.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.procedures.SetRepProcedure;

@Mod.EventBusSubscriber
public class ComandoSetRepCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The nesting fixes the argument order; for example, setrep 1 2 3 4 5 gives armadura 1,
		// arma 2, herramienta 3, cetro 4 and xp 5. Omitting xp leaves the command incomplete, so
		// it does not run.
		event.getDispatcher().register(Commands.m_82127_("setrep").requires(s -> s.m_6761_(4))
				.then(Commands.m_82129_("armadura", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("arma", DoubleArgumentType.doubleArg())
								.then(Commands.m_82129_("herramienta", DoubleArgumentType.doubleArg())
										.then(Commands.m_82129_("cetro", DoubleArgumentType.doubleArg())
												.then(Commands.m_82129_("xp", DoubleArgumentType.doubleArg()).executes(arguments -> {
													Level world = arguments.getSource().getUnsidedLevel();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null && world instanceof ServerLevel _servLevel)
														entity = FakePlayerFactory.getMinecraft(_servLevel);
													Direction direction = Direction.DOWN;
													if (entity != null)
														direction = entity.m_6350_();

													SetRepProcedure.execute(world, arguments, entity);
													return 0;
												})))))));
	}
}
