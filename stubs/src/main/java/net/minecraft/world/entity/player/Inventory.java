// Stand-in for Minecraft/Forge: a player's inventory: 36 main slots (0-8 hotbar), 4 armour, offhand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_), f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_),
			f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;
	public Inventory(Player player) { f_35978_ = player; }
	public int m_6643_() { return 41; }
	public ItemStack m_8020_(int i) { return i < 36 ? f_35974_.get(i) : i < 40 ? f_35975_.get(i - 36) : f_35976_.get(0); }
	public void m_6836_(int i, ItemStack s) { (i < 36 ? f_35974_ : i < 40 ? f_35975_ : f_35976_).set(i < 36 ? i : i < 40 ? i - 36 : 0, s); }
	public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
	// Merges into like stacks, then empty slots; what fits leaves the given stack.
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		// Unlike Minecraft, which tries the selected hotbar slot and the offhand before the other
		// slots, only the 36 main slots are tried here, in index order.
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
			for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
				ItemStack cur = f_35974_.get(i);
				if (pass == 0 && !cur.m_41619_() && cur.m_41720_() == stack.m_41720_() && cur.m_41773_() == stack.m_41773_() && cur.m_41613_() < cur.m_41741_()) {
					int n = Math.min(stack.m_41613_(), cur.m_41741_() - cur.m_41613_());
					cur.m_41769_(n);
					stack.m_41774_(n);
				} else if (pass == 1 && cur.m_41619_()) {
					ItemStack put = stack.m_41777_();
					put.m_41764_(Math.min(stack.m_41613_(), stack.m_41741_()));
					f_35974_.set(i, put);
					stack.m_41774_(put.m_41613_());
				}
			}
		return stack.m_41619_();
	}
	public void m_150079_(ItemStack stack) {
		if (!m_36054_(stack))
			f_35978_.m_36176_(stack, false);
	}
	public void m_6211_() {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, ItemStack.f_41583_);
	}
}
