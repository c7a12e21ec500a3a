// Stand-in for Minecraft/Forge: tooltip detail flag.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag f_256752_ = () -> false;
	boolean m_7050_();
}