// Stand-in for Minecraft/Forge: the vanilla WanderingTrader (its type only).
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class WanderingTrader extends PathfinderMob {
	public WanderingTrader(EntityType<? extends WanderingTrader> type, Level level) { super(type, level); }
}