// Stand-in for Minecraft/Forge: the vanilla SnowGolem (its type only).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class SnowGolem extends PathfinderMob {
	public SnowGolem(EntityType<? extends SnowGolem> type, Level level) { super(type, level); }
}