// Stand-in for Minecraft/Forge: the client's player; what it gets in chat is printed.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import standin.ConsoleHost;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
	public LocalPlayer(ClientLevel level, String name) { super(level, name); }
	public void m_5661_(Component message, boolean actionBar) { ConsoleHost.out((actionBar ? "[bar] " : "[chat] ") + message.getString()); }
	// Closing tells the server (its menu's m_6877_ runs there), then closes on the client.
	public void m_6915_() {
		ServerPlayer sp = Minecraft.m_91087_().m_91092_().m_6846_().m_11255_(m_6302_());
		if (sp != null)
			sp.m_9230_();
		clientSideCloseContainer();
	}
	public void clientSideCloseContainer() { super.m_6915_(); Minecraft.m_91087_().m_91152_(null); }
}