// Stand-in for Minecraft/Forge: a menu with its slots.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	public final int f_38840_;
	private final MenuType<?> type;
	protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; this.f_38840_ = id; }
	public MenuType<?> m_6772_() { return type; }
	protected Slot m_38897_(Slot slot) { slot.f_40219_ = f_38839_.size(); f_38839_.add(slot); return slot; }
	public Slot m_38853_(int i) { return f_38839_.get(i); }
	public abstract boolean m_6875_(Player player);
	public abstract ItemStack m_7648_(Player player, int index);
	/**
	 * Does nothing in this stub, while Minecraft gives back or drops the carried stack when the
	 * menu closes.
	 */
	public void m_6877_(Player player) { }
	public void m_38946_() { }
	// Moves the stack into slots [start, end): first onto like stacks, then into empty slots.
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
			for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
				ItemStack cur = slot.m_7993_();
				if (pass == 0 && !cur.m_41619_() && cur.m_41720_() == stack.m_41720_() && cur.m_41773_() == stack.m_41773_() && cur.m_41613_() < cur.m_41741_()) {
					int n = Math.min(stack.m_41613_(), cur.m_41741_() - cur.m_41613_());
					ItemStack put = cur.m_41777_();
					put.m_41764_(cur.m_41613_() + n);
					slot.m_5852_(put);
					stack.m_41774_(n);
					moved = true;
				} else if (pass == 1 && cur.m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.m_41777_());
					stack.m_41764_(0);
					moved = true;
				}
			}
		return moved;
	}
}
