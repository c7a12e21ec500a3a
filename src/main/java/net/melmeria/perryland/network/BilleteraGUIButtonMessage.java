/*
 * Carries a GUI button press to the server as four ints, a button id and an x, y, z position, and
 * runs the Retirar procedure that the id picks for the sending player. The decoding constructor
 * reads the fields in the order the static buffer method writes them. handler queues the dispatch
 * with enqueueWork and flags the packet handled, and registerMessage adds encoder, decoder and
 * handler to the mod channel at common setup.
 */
package net.melmeria.perryland.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.procedures.RetirarBolsaProcedure;
import net.melmeria.perryland.procedures.RetirarCajaProcedure;
import net.melmeria.perryland.procedures.RetirarMonedaProcedure;
import net.melmeria.perryland.procedures.RetirarPilaProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BilleteraGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Field order must match buffer exactly, id then x, y, z; reordering one side alone scrambles
	 * every value after the change.
	 */
	public BilleteraGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BilleteraGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BilleteraGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BilleteraGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is read inside the queued lambda, when the work actually runs on the main
		// thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Ids 0 to 3 each run one procedure with the player alone; any other id matches no branch
		// and does nothing.
		if (buttonID == 0) {
			RetirarMonedaProcedure.execute(entity);
		} else if (buttonID == 1) {
			RetirarPilaProcedure.execute(entity);
		} else if (buttonID == 2) {
			RetirarBolsaProcedure.execute(entity);
		} else if (buttonID == 3) {
			RetirarCajaProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PerrylandMod.addNetworkMessage(BilleteraGUIButtonMessage.class, BilleteraGUIButtonMessage::buffer, BilleteraGUIButtonMessage::new, BilleteraGUIButtonMessage::handler);
	}
}
