/*
 * Carries a GUI button press to the server as a button id and an x, y, z position, all ints, and
 * runs one of three procedures for the sending player. Id 0 runs CobrarSalarioProcedure with the
 * player's level, 1 runs ActivarTrabajoProcedure and 2 runs RenunciarProcedure, each with the
 * player. The decoding constructor reads ints in the order buffer writes them, and registerMessage
 * adds the message at common setup.
 */
package net.melmeria.perryland.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.procedures.ActivarTrabajoProcedure;
import net.melmeria.perryland.procedures.CobrarSalarioProcedure;
import net.melmeria.perryland.procedures.RenunciarProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TrabajoGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Order: id, x, y, z, matching buffer.
	 */
	public TrabajoGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TrabajoGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TrabajoGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TrabajoGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the dispatch onto the main thread, where the sender is read.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only id 0 uses the level; it is fetched from the player before any id is checked.
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			CobrarSalarioProcedure.execute(world, entity);
		} else if (buttonID == 1) {
			ActivarTrabajoProcedure.execute(entity);
		} else if (buttonID == 2) {
			RenunciarProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PerrylandMod.addNetworkMessage(TrabajoGUIButtonMessage.class, TrabajoGUIButtonMessage::buffer, TrabajoGUIButtonMessage::new, TrabajoGUIButtonMessage::handler);
	}
}
