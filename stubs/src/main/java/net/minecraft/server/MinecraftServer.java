// Stand-in for Minecraft/Forge: the integrated server: levels, players, scoreboard, commands, day time, ops.
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

public class MinecraftServer {
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final Scoreboard scoreboard = new Scoreboard();
	public final PlayerList playerList = new PlayerList(this);
	public final Map<String, Integer> ops = new HashMap<>();
	public final Commands commands = new Commands();
	public long dayTime;
	public int tickCount;
	/**
	 * All three levels are built at once in this stub's constructor; Minecraft creates them while
	 * loading the world.
	 */
	public MinecraftServer() {
		for (ResourceKey<Level> k : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_))
			levels.put(k, new ServerLevel(this, k));
	}
	public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
	public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
	public Iterable<ServerLevel> m_129785_() { return levels.values(); }
	public PlayerList m_6846_() { return playerList; }
}
