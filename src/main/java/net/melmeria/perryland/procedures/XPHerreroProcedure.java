package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.network.PerrylandModVariables;

/**
 * The repair's XP level cost, as /setrep stored it, as text.
 */
public class XPHerreroProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return "" + Math.round(PerrylandModVariables.MapVariables.get(world).xp);
	}
}
