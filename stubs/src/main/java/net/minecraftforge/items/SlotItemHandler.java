// Stand-in for Minecraft/Forge: a menu slot over an item handler slot.
package net.minecraftforge.items;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Lacks the getItemHandler accessor of Forge's SlotItemHandler.
 */
public class SlotItemHandler extends Slot {
	private final IItemHandler handler;
	private final int index;
	public SlotItemHandler(IItemHandler handler, int index, int x, int y) { super((Container) null, index, x, y); this.handler = handler; this.index = index; }
	public ItemStack m_7993_() { return handler.getStackInSlot(index); }
	public void m_5852_(ItemStack stack) { ((IItemHandlerModifiable) handler).setStackInSlot(index, stack); m_6654_(); }
	public void m_6654_() { }
	public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && handler.isItemValid(index, stack); }
	public ItemStack m_6201_(int amount) { return handler.extractItem(index, amount, false); }
}
