/*
 * Registers setdestino for sources with permission level 4. It takes a jugador selector, three
 * double coordinates x, y and z, and a dimension given as a single word. StringArgumentType.word()
 * accepts only unquoted characters (letters, digits, underscore, dot, plus and minus), so a
 * namespaced id containing a colon will not parse as one word.
 */
package net.melmeria.perryland.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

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
import net.melmeria.perryland.procedures.SetDestinoProcedure;

@Mod.EventBusSubscriber
public class ComandoSetDestinoCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("setdestino").requires(s -> s.m_6761_(4)).then(Commands.m_82129_("jugador", EntityArgument.m_91466_()).then(Commands.m_82129_("x", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("y", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("z", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("dimension", StringArgumentType.word()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();

			// None of the parsed values are read here; SetDestinoProcedure receives them inside
			// arguments, together with the world and the source entity.
			SetDestinoProcedure.execute(world, arguments, entity);
			return 0;
		})))))));
	}
}
