/*
 * Menu for the fusionador: seven item slots above the player's 36. The first six each accept one
 * particular gem and the seventh is the output. When the opener sends a position whose block
 * entity exposes an item handler, all seven slots read and write that handler. Otherwise they use
 * a seven-slot handler owned by the menu. Shift-click moves stacks between the seven block slots
 * and the player slots. get() exposes the seven under keys 0 to 6.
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
import net.minecraft.world.item.Item;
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
 * Fusionador menu, bound to the block entity at x, y, z: six gem slots and the output.
 */
public class FusionadorGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Not final because the constructor may swap in the block entity's handler, before any slot is
	 * built on it.
	 */
	private IItemHandler internal = new ItemStackHandler(7);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public FusionadorGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PerrylandModMenus.FUSIONADOR_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			// The slots are the block entity's, so they stay when the screen closes.
			BlockEntity boundBlockEntity = this.world.m_7702_(pos);
			// No block entity, or one without the capability, keeps the menu's own handler.
			if (boundBlockEntity != null)
				boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		}
		// Slots 0 to 5 take one gem each, in this order; 6 is the output.
		Item[] gemas = {PerrylandModItems.ALEJANDRITA.get(), PerrylandModItems.CITRINA.get(), PerrylandModItems.TOPACIO.get(), PerrylandModItems.PERIDOTO.get(), PerrylandModItems.IOLITA.get(),
				PerrylandModItems.KUNZITA.get()};
		// Screen positions indexed like gemas. The seventh pair, 143, 41, is the output.
		int[][] xy = {{17, 15}, {53, 15}, {87, 15}, {17, 67}, {53, 67}, {87, 67}, {143, 41}};
		// Slots are built only after the handler swap, so each one is bound to whichever handler
		// won.
		for (int i = 0; i < 7; i++) {
			// Copied into a final local so each anonymous slot keeps its own index.
			final int si = i;
			this.customSlots.put(si, this.m_38897_(new SlotItemHandler(internal, si, xy[si][0], xy[si][1]) {
				@Override
				public boolean m_5857_(ItemStack stack) {
					// Slot 3, for example, takes only PERIDOTO. Slot 6 accepts nothing, so items
					// can be taken out of it but never placed in it.
					return si < 6 && stack.m_41720_() == gemas[si];
				}
			}));
		}
		// Main inventory rows sit at y 97, 115 and 133. Inventory index 35 lands at 152, 133.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 97 + si * 18));
		// Hotbar slots sit in one row at y 155.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 155));
	}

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
			// Indices 0 to 6 are the block slots, and a stack leaving them fills the player slots
			// from the end. A stack from a player slot can only enter a gem slot that accepts it,
			// so a CITRINA goes to slot 1 only.
			if (index < 7 ? !this.m_38903_(itemstack1, 7, this.f_38839_.size(), true) : !this.m_38903_(itemstack1, 0, 7, false))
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
