// Stand-in for Minecraft/Forge: the client: its player, level, open screen and font, and the integrated server.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public MinecraftServer server;
	public static Minecraft m_91087_() { return INSTANCE; }
	public MinecraftServer m_91092_() { return server; }
	public void m_91152_(Screen screen) {
		if (f_91080_ != null && screen != f_91080_)
			f_91080_.m_7861_();
		f_91080_ = screen;
		// Screens get a fixed 427 by 240, not the game window's scaled size.
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}
}
