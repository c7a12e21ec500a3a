/*
 * Carries a key press to the server as two ints, a type and a pressedms value, and on the server
 * runs pressAction for the sending player. A type of 0 opens the MenuGUI screen through
 * NetworkHooks.openScreen, with a MenuGUIMenu built on a buffer that holds the player's block
 * position. The decoder reads type then pressedms, the order buffer writes them, and
 * registerMessage adds the message at common setup.
 */
package net.melmeria.perryland.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.world.inventory.MenuGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TeclaMenuMessage {
	int type, pressedms;

	public TeclaMenuMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public TeclaMenuMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(TeclaMenuMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(TeclaMenuMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is looked up when the queued work runs, not when the packet arrives.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	// Opens MenuGUI at the player's position; only a server player gets a screen, the client call does nothing.
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0 && entity instanceof ServerPlayer _ent) {
			// One position, taken from the player's coordinates, feeds both the menu's buffer and
			// openScreen, so the server and client menus agree on it.
			BlockPos _bpos = BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("MenuGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Builds the server-side menu; the client side receives the position through
					// openScreen's extra data.
					return new MenuGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PerrylandMod.addNetworkMessage(TeclaMenuMessage.class, TeclaMenuMessage::buffer, TeclaMenuMessage::new, TeclaMenuMessage::handler);
	}
}
