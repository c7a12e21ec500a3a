// Stand-in for Minecraft/Forge: block sound type.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType();
}