// Stand-in for Minecraft/Forge: a player argument: a name, @s (the source) or @p (the nearest player).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() { return new EntityArgument(); }
	public String parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		String s = reader.getString().substring(start, reader.getCursor());
		// The game also knows @a, @e and @r and bracketed options.
		if (s.startsWith("@") && !s.equals("@s") && !s.equals("@p")) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown selector type '" + s + "'", reader);
		}
		// A 36-character UUID fails here, though the game accepts UUIDs.
		if (s.isEmpty() || s.length() > 16) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Invalid name or UUID", reader);
		}
		return s;
	}
	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		String s = ctx.getArgument(name, String.class);
		CommandSourceStack src = ctx.getSource();
		ServerPlayer p = s.equals("@s") ? (src.m_81373_() instanceof ServerPlayer sp ? sp : null)
				: s.equals("@p") ? src.m_81377_().m_6846_().m_11314_().stream().filter(q -> q.m_9236_() == src.m_81372_()).min((a, b) -> Double.compare(a.m_20182_().m_82557_(src.m_81371_()), b.m_20182_().m_82557_(src.m_81371_()))).orElse(null)
				: src.m_81377_().m_6846_().m_11255_(s);
		if (p == null)
			throw new CommandSyntaxException("No player was found", null);
		return p;
	}
	public static Entity m_91452_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		try {
			// Only players are found here; the game also finds other entities.
			return m_91474_(ctx, name);
		} catch (CommandSyntaxException e) { throw new CommandSyntaxException("No entity was found", null); }
	}
}
