// Stand-in for Minecraft/Forge: a player on the server; its messages go to its client (the host prints them).
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import standin.ConsoleHost;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final MinecraftServer f_8924_;
	public int containerCounter;
	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) { super(level, name); f_8924_ = server; }
	// The client of this player, if the host has one (only Dev's).
	public LocalPlayer client() {
		LocalPlayer p = Minecraft.m_91087_().f_91074_;
		return p != null && p.m_6302_().equals(m_6302_()) && f_8924_.m_6846_().m_11314_().contains(this) ? p : null;
	}
	/**
	 * When no client matches, this stub prints the message to the console; Minecraft always sends
	 * it over the player's connection.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		if (client() != null)
			client().m_5661_(message, actionBar);
		else
			ConsoleHost.out((actionBar ? "[bar " : "[chat ") + m_6302_() + "] " + message.getString());
	}
	public boolean m_143403_(GameType mode) {
		if (gameMode == mode)
			return false;
		gameMode = mode;
		return true;
	}
	public int permissionLevel() { return f_8924_.ops.getOrDefault(m_6302_(), 0); }
	public boolean m_9232_() { return false; }
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ServerLevel from = (ServerLevel) m_9236_();
		if (from != level) {
			from.entities.remove(this);
			level.m_7967_(this);
		}
		m_7678_(x, y, z, yRot, xRot);
		if (from != level)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
	}
	public void m_9230_() { f_36096_.m_6877_(this); super.m_6915_(); }
	public void m_6915_() {
		if (client() != null)
			client().clientSideCloseContainer();
		m_9230_();
	}
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		if (dead) {
			// A plain fixed text sent to every player in this stub; Minecraft uses the combat
			// tracker's translated message and honours the showDeathMessages game rule.
			Component msg = Component.m_237113_(m_6302_() + (source.m_7639_() != null ? " was slain by " + source.m_7639_().m_5446_().getString() : " died"));
			f_8924_.m_6846_().m_11314_().forEach(p -> p.m_213846_(msg));
		}
	}
	public void m_8119_() {
		super.m_8119_();
		if (f_36096_ != f_36095_ && !f_36096_.m_6875_(this))
			m_6915_();
	}
	public boolean isDead() { return dead; }
}
