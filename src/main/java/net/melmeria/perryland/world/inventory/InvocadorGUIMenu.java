/*
 * Builds the container menu for the invocador block. It holds four soul slots above the player's
 * 27 main-inventory slots and 9 hotbar slots, so menu indexes run 0–3, 4–30 and 31–39. The
 * constructor reads the block position from the opening buffer and swaps in that block entity's
 * item handler before any slot is built. It records the four soul slots in customSlots for get().
 * Shift-clicks move stacks between the soul slots and the player's slots.
 */
package net.melmeria.perryland.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.melmeria.perryland.init.PerrylandModItems;
import net.melmeria.perryland.init.PerrylandModMenus;

/**
 * Invocador menu, bound to the block entity at x, y, z: four soul slots.
 */
public class InvocadorGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every InvocadorGUIMenu instance.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Fallback handler, used when no position is sent or the block entity offers no item
	 * capability. It must be replaced before the slot loop, since each SlotItemHandler keeps the
	 * handler it was built with.
	 */
	private IItemHandler internal = new ItemStackHandler(4);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public InvocadorGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PerrylandModMenus.INVOCADOR_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			// The slots are the block entity's, so they stay when the screen closes.
			BlockEntity boundBlockEntity = this.world.m_7702_(pos);
			if (boundBlockEntity != null)
				boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		}
		// Four slots, each for one ALMA.
		int[] sx = {17, 41, 119, 143};
		// Slot i sits at x sx[i], y 33; for example, slot 2 is at x 119. The mayPlace override
		// refuses any stack that is not an ALMA item.
		for (int i = 0; i < 4; i++)
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, sx[i], 33) {
				@Override
				public boolean m_5857_(ItemStack stack) {
					return stack.m_41720_() == PerrylandModItems.ALMA.get();
				}
			}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Always true, so this check never closes the menu.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Souls (index below 4) go into indexes 4 to the end, filled from the end, while any
			// player slot tries the four soul slots. An empty return ends the shift-click;
			// otherwise the copy taken before the move is returned.
			if (index < 4 ? !this.m_38903_(itemstack1, 4, this.f_38839_.size(), true) : !this.m_38903_(itemstack1, 0, 4, false))
				return ItemStack.f_41583_;
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
		}
		return itemstack;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
