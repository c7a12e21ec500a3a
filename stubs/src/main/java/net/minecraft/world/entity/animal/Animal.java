// Stand-in for Minecraft/Forge: an animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Empty in this stub, unlike Minecraft's Animal, which adds breeding.
 */
public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
}
