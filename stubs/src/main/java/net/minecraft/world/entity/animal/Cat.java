// Stand-in for Minecraft/Forge: the vanilla Cat (its type only).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Cat extends TamableAnimal {
	public Cat(EntityType<? extends Cat> type, Level level) { super(type, level); }
}