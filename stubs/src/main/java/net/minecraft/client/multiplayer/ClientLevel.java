// Stand-in for Minecraft/Forge: the client level; reads the server level of the same dimension as if synced at once.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public final ServerLevel serverLevel;
	public ClientLevel(ServerLevel serverLevel) { super(serverLevel.m_7654_(), serverLevel.m_46472_(), serverLevel); this.serverLevel = serverLevel; }
	public boolean m_5776_() { return true; }
}