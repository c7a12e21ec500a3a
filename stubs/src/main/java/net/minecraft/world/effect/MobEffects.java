// Stand-in for Minecraft/Forge: the vanilla effects the mod names.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19605_ = reg("regeneration"), f_19606_ = reg("resistance"), f_19617_ = reg("absorption");
	private static MobEffect reg(String id) { return ForgeRegistries.MOB_EFFECTS.register("minecraft:" + id, new MobEffect()); }
}