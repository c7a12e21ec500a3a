// Stand-in for Minecraft/Forge: math helpers.
package net.minecraft.util;

public class Mth {
	public static float m_14089_(float x) { return (float) Math.cos(x); }
}