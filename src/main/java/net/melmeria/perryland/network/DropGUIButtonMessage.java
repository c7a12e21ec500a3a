/*
 * Carries a GUI button press to the server as a button id plus an x, y, z position and dispatches
 * it to one of sixteen Drop procedures. Encoding and decoding use the same int order, id then x,
 * y, z. handler defers handleButtonAction to the main thread with enqueueWork, passing the sending
 * player, and registerMessage installs the three functions on the mod channel at common setup.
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
import net.melmeria.perryland.procedures.DropAuHueProcedure;
import net.melmeria.perryland.procedures.DropAuProcedure;
import net.melmeria.perryland.procedures.DropAuTpProcedure;
import net.melmeria.perryland.procedures.DropCajaProcedure;
import net.melmeria.perryland.procedures.DropComProcedure;
import net.melmeria.perryland.procedures.DropCreProcedure;
import net.melmeria.perryland.procedures.DropDeopProcedure;
import net.melmeria.perryland.procedures.DropDiamProcedure;
import net.melmeria.perryland.procedures.DropEmptyProcedure;
import net.melmeria.perryland.procedures.DropEnderProcedure;
import net.melmeria.perryland.procedures.DropEsmProcedure;
import net.melmeria.perryland.procedures.DropNethProcedure;
import net.melmeria.perryland.procedures.DropOpProcedure;
import net.melmeria.perryland.procedures.DropRegProcedure;
import net.melmeria.perryland.procedures.DropSurvProcedure;
import net.melmeria.perryland.procedures.DropXpProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DropGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in exactly the order buffer writes; changing one without the other misreads every
	 * field after the change.
	 */
	public DropGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DropGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DropGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DropGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sending player is looked up when the queued work runs, not when the packet arrives.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// Handled is set at once; the queued action may still be pending when this returns.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is taken from the player once and passed only to the eight procedures that
		// take it: ids 0, 2, 9 and 11 to 15.
		Level world = entity.m_9236_();
		// Each id from 0 to 15 maps to one procedure, and an id outside that range falls through
		// every branch so nothing happens. Example: id 9 runs DropDiamProcedure with the level and
		// the player.
		if (buttonID == 0) {
			DropAuProcedure.execute(world, entity);
		} else if (buttonID == 1) {
			DropEmptyProcedure.execute(entity);
		} else if (buttonID == 2) {
			DropCajaProcedure.execute(world, entity);
		} else if (buttonID == 3) {
			DropCreProcedure.execute(entity);
		} else if (buttonID == 4) {
			DropSurvProcedure.execute(entity);
		} else if (buttonID == 5) {
			DropOpProcedure.execute(entity);
		} else if (buttonID == 6) {
			DropDeopProcedure.execute(entity);
		} else if (buttonID == 7) {
			DropNethProcedure.execute(entity);
		} else if (buttonID == 8) {
			DropEnderProcedure.execute(entity);
		} else if (buttonID == 9) {
			DropDiamProcedure.execute(world, entity);
		} else if (buttonID == 10) {
			DropXpProcedure.execute(entity);
		} else if (buttonID == 11) {
			DropEsmProcedure.execute(world, entity);
		} else if (buttonID == 12) {
			DropAuHueProcedure.execute(world, entity);
		} else if (buttonID == 13) {
			DropRegProcedure.execute(world, entity);
		} else if (buttonID == 14) {
			DropComProcedure.execute(world, entity);
		} else if (buttonID == 15) {
			DropAuTpProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Same encoder, decoder and handler trio as the other button messages, registered once at
		// common setup.
		PerrylandMod.addNetworkMessage(DropGUIButtonMessage.class, DropGUIButtonMessage::buffer, DropGUIButtonMessage::new, DropGUIButtonMessage::handler);
	}
}
