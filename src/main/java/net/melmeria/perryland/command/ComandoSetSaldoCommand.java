/*
 * Registers setsaldo for sources with permission level 4, taking a jugador selector and a double
 * cantidad. It forwards the world, the argument context and the source entity to
 * SetSaldoProcedure.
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
import net.melmeria.perryland.procedures.SetSaldoProcedure;

@Mod.EventBusSubscriber
public class ComandoSetSaldoCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("setsaldo").requires(s -> s.m_6761_(4))
				.then(Commands.m_82129_("jugador", EntityArgument.m_91466_())
						.then(Commands.m_82129_("cantidad", DoubleArgumentType.doubleArg()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							// A source without an entity, such as the server console, gets a fake
							// player on a ServerLevel; the jugador target is separate and stays in
							// arguments.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();

							SetSaldoProcedure.execute(world, arguments, entity);
							return 0;
						}))));
	}
}
