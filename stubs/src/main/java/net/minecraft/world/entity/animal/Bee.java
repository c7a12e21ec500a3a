// Stand-in for Minecraft/Forge: the vanilla Bee (its type only).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Bee extends Animal {
	public Bee(EntityType<? extends Bee> type, Level level) { super(type, level); }
}