/*
 * True only when the entity's persistent "Ropa" value is exactly 1. A null entity gives false.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.entity.Entity;

public class Ropa1AuroraProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128459_("Ropa") == 1;
	}
}
