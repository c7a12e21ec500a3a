// Stand-in for Minecraft/Forge: an item handler backed by a list of stacks, saved into a tag and read back.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;
	public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
	public int getSlots() { return stacks.size(); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
	public int getSlotLimit(int slot) { return 64; }
	public boolean isItemValid(int slot, ItemStack stack) { return true; }
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_() || !isItemValid(slot, stack))
			return stack;
		ItemStack cur = stacks.get(slot);
		if (!cur.m_41619_() && (cur.m_41720_() != stack.m_41720_() || cur.m_41773_() != stack.m_41773_()))
			return stack;
		int limit = Math.min(getSlotLimit(slot), stack.m_41741_()) - cur.m_41613_();
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.m_41613_());
		if (!simulate) {
			ItemStack put = stack.m_41777_();
			put.m_41764_(cur.m_41613_() + moved);
			setStackInSlot(slot, put);
		}
		ItemStack rest = stack.m_41777_();
		rest.m_41764_(stack.m_41613_() - moved);
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack cur = stacks.get(slot);
		if (amount <= 0 || cur.m_41619_())
			return ItemStack.f_41583_;
		int n = Math.min(amount, cur.m_41613_());
		ItemStack out = cur.m_41777_();
		out.m_41764_(n);
		if (!simulate) {
			ItemStack left = cur.m_41777_();
			left.m_41764_(cur.m_41613_() - n);
			setStackInSlot(slot, left.m_41619_() ? ItemStack.f_41583_ : left);
		}
		return out;
	}
	protected void onContentsChanged(int slot) { }
	// Each non-empty stack under its slot number, in "Items".
	public CompoundTag serializeNBT() {
		// Forge instead writes a Size int and an Items list whose entries each carry a Slot
		// number.
		CompoundTag items = new CompoundTag(), nbt = new CompoundTag();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).m_41619_())
				items.m_128365_(String.valueOf(i), stacks.get(i).m_41739_(new CompoundTag()));
		nbt.m_128365_("Items", items);
		return nbt;
	}
	public void deserializeNBT(CompoundTag nbt) {
		// Keeps the current slot count, where Forge resizes from the saved Size.
		stacks = NonNullList.m_122780_(stacks.size(), ItemStack.f_41583_);
		CompoundTag items = nbt.m_128469_("Items");
		for (String slot : items.map.keySet())
			stacks.set(Integer.parseInt(slot), ItemStack.m_41712_(items.m_128469_(slot)));
	}
}
