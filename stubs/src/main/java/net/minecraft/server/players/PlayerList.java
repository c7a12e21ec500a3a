// Stand-in for Minecraft/Forge: the online players.
package net.minecraft.server.players;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	public final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
	private final MinecraftServer server;
	public PlayerList(MinecraftServer server) { this.server = server; }
	public List<ServerPlayer> m_11314_() { return players; }
	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer p : players)
			if (p.m_6302_().equalsIgnoreCase(name))
				return p;
		return null;
	}
	/**
	 * Always level 4 in this stub; Minecraft uses the server's configured op permission level.
	 */
	public void m_5749_(GameProfile profile) { server.ops.put(profile.getName(), 4); }
	public void m_5750_(GameProfile profile) { server.ops.remove(profile.getName()); }
}
