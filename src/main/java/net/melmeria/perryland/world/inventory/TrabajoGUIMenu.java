/*
 * Builds the job menu. It has one contract slot, held in the menu's own one-slot handler, above
 * the player's main inventory and hotbar, giving indexes 0, 1–27 and 28–36. Shift-clicks move
 * stacks between slot 0 and the player's slots. When the menu closes, the server side hands back
 * whatever the contract slot still holds.
 */
package net.melmeria.perryland.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.melmeria.perryland.init.PerrylandModMenus;

/**
 * Job menu: slot 0 takes the contract to sign.
 */
public class TrabajoGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal = new ItemStackHandler(1);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public TrabajoGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PerrylandModMenus.TRABAJO_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Index 0 is the only custom slot, and it overrides no placement check.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 94, 7)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 21 + sj * 18, 104 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 21 + si * 18, 162));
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
			// Slot 0 empties into indexes 1 to the end, filled from the end, and any player slot
			// moves into index 0 only. An empty return stops the shift-click.
			if (index < 1 ? !this.m_38903_(itemstack1, 1, this.f_38839_.size(), true) : !this.m_38903_(itemstack1, 0, 1, false))
				return ItemStack.f_41583_;
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
		}
		return itemstack;
	}

	// Not tied to a block, so what is left in the slot goes back to the player.
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (playerIn instanceof ServerPlayer serverPlayer) {
			// Extracting the full count empties the handler; for example, a stack of 3 contracts
			// extracts 3. On an empty slot the count is 0 and an empty stack results.
			ItemStack stack = internal.extractItem(0, internal.getStackInSlot(0).m_41613_(), false);
			// A living, still-connected player gets the stack back in the inventory; otherwise it
			// is dropped at the player.
			if (serverPlayer.m_6084_() && !serverPlayer.m_9232_())
				playerIn.m_150109_().m_150079_(stack);
			else
				playerIn.m_36176_(stack, false);
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
