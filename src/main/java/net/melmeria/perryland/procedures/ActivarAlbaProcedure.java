/*
 * Handles use of the item: at damage 98 or more it only reports no energy; at night with the
 * entity's ActivoAlba flag unset it costs 49 durability, sets the flag and reports that time is
 * advancing; otherwise it says it works only at night.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ActivarAlbaProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Checked first, so a drained item shows the energy message whatever the time or flag.
		if (itemstack.m_41773_() >= 98) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cTu cetro est\u00e1 sin energ\u00eda."), true);
		} else if (!(world instanceof Level _lvl0 && _lvl0.m_46461_()) && !entity.getPersistentData().m_128471_("ActivoAlba")) {
			{
				// Reached only at night (or in a non-Level world) with ActivoAlba unset.
				ItemStack _ist = itemstack;
				// A true result means the damage reached the maximum, so the stack loses one item
				// and its damage resets to 0.
				if (_ist.m_220157_(49, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			// The flag is set even if the item just broke, and nothing here clears it, so later
			// uses fall to the night-only message.
			entity.getPersistentData().m_128379_("ActivoAlba", true);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7aAvanzando el tiempo..."), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a76S\u00f3lo funciona por la noche."), true);
		}
	}
}
