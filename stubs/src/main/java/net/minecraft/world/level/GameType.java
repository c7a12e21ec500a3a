// Stand-in for Minecraft/Forge: game modes.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;
	public String m_46405_() { return name().toLowerCase(); }
}