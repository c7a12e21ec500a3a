// Stand-in for Minecraft/Forge: who runs a command, where, and with what permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import standin.ConsoleHost;

public class CommandSourceStack {
	private final Entity entity;
	private final ServerLevel level;
	private final int permission;
	public CommandSourceStack(Entity entity, ServerLevel level, int permission) { this.entity = entity; this.level = level; this.permission = permission; }
	public Entity m_81373_() { return entity; }
	/**
	 * The game keeps a position of its own; here it is the entity's, or 0, 0, 0 without one.
	 */
	public Vec3 m_81371_() { return entity != null ? entity.m_20182_() : new Vec3(0, 0, 0); }
	public boolean m_6761_(int level) { return permission >= level; }
	public Level getUnsidedLevel() { return level; }
	public ServerLevel m_81372_() { return level; }
	public MinecraftServer m_81377_() { return level.m_7654_(); }
	public void m_81352_(Component message) {
		if (entity instanceof Player p)
			p.m_213846_(message);
		else
			ConsoleHost.out(message.getString());
	}
}
