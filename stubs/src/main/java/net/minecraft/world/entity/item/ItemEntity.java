// Stand-in for Minecraft/Forge: an item lying in the world; a player within two blocks picks it up once its delay runs out.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	private int pickupDelay;
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { super(EntityType.byId("item"), level); m_6034_(x, y, z); this.stack = stack; }
	public void m_32010_(int delay) { pickupDelay = delay; }
	public void m_149678_() { }
	public void m_8119_() {
		if (pickupDelay > 0 && --pickupDelay > 0)
			return;
		for (Player p : m_9236_().m_6907_())
			if (p.m_6084_() && p.m_20280_(this) < 4 && p.m_150109_().m_36054_(stack) && stack.m_41619_()) {
				m_146870_();
				return;
			}
	}
	public String toString() { return super.toString() + " [" + stack + "]"; }
}