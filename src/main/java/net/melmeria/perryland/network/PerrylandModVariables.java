/*
 * Keeps two stores and mirrors them to clients: a PlayerVariables capability attached by
 * PlayerVariablesProvider to each non-fake Player and saved with it, and a MapVariables saved data
 * of five doubles held by the overworld. Both travel as one CompoundTag, built by writeNBT or
 * m_7176_ and read back by readNBT or read, and the two sync messages only wrap those calls. The
 * server pushes player values on login, respawn and dimension change, and world values on login
 * and on each syncData call. Code that changes a player field must call syncPlayerVariables
 * afterwards, or the client keeps old values until one of those events.
 */
package net.melmeria.perryland.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.melmeria.perryland.PerrylandMod;

/**
 * Player variables (a capability on every player, kept through death) and the world-wide smith
 * prices (saved data), each synced to the clients.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PerrylandModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers both sync messages through the same addNetworkMessage call the button messages
		// use.
		PerrylandMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		PerrylandMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is named here, so these listeners sit on the Forge event bus, not the mod bus the
	 * outer class uses.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// If the capability is absent, orElse supplies a blank PlayerVariables and that
				// set of defaults is what gets sent.
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
				// Also sends this player alone the world values that MapVariables.get returns for
				// the player's level.
				PerrylandMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// A respawn gives the player a new entity, so its values, copied over in clonePlayer,
			// are sent again.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		// Every variable is kept, on death as on a return from the End.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived before its capability is read; should the lookup still find
			// nothing, orElse hands over a blank set and the clone gets defaults.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copies through an NBT round trip, so only fields that writeNBT writes and readNBT
			// reads survive into the new entity.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * Five world-wide doubles: one stored instance shared by every server level, and a separate
	 * copy on each client.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key under which get stores and finds the data; values saved under another name are not
		 * read.
		 */
		public static final String DATA_NAME = "perryland_mapvars";
		public double armadura = 0;
		public double arma = 0;
		public double herramienta = 0;
		public double cetro = 0;
		public double xp = 0;

		/**
		 * Used both by get for stored data and by SavedDataSyncMessage to decode, so each side
		 * builds instances the same way.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Must list the same five keys m_7176_ writes, with the same spelling.
		 */
		public void read(CompoundTag nbt) {
			armadura = nbt.m_128459_("armadura");
			arma = nbt.m_128459_("arma");
			herramienta = nbt.m_128459_("herramienta");
			cetro = nbt.m_128459_("cetro");
			xp = nbt.m_128459_("xp");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("armadura", armadura);
			nbt.m_128347_("arma", arma);
			nbt.m_128347_("herramienta", herramienta);
			nbt.m_128347_("cetro", cetro);
			nbt.m_128347_("xp", xp);
			return nbt;
		}

		/**
		 * Call after changing a field: m_77762_ runs every time, and only a Level whose m_5776_ is
		 * false sends the packet, to all players at once.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				PerrylandMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Replaced whole by SavedDataSyncMessage.handler; until the first sync it holds the zero
		 * defaults.
		 */
		static MapVariables clientSide = new MapVariables();

		// The server copy lives with the overworld; a client level gets the last synced copy.
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// The lookup is handed load for data already saved and the no-arg constructor when
				// nothing is saved yet, both under DATA_NAME.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Sends the whole MapVariables as one CompoundTag; the receiving side decodes a new instance
	 * through load.
	 */
	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Swaps the reference instead of copying fields, so code still holding the old
			// clientSide object keeps stale values.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Each attached player gets its own provider and so its own PlayerVariables, stored with the
	 * player through serializeNBT and deserializeNBT.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances get no provider, so lookups on them fall back to the orElse
			// defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("perryland", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The optional wraps the same playerVariables object, so every caller that resolves it
		 * edits the saved values directly.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * muerteDim holds the text of the death level's key as CrearPasadoProcedure writes it;
	 * destinoDim holds the word typed in /setdestino (overworld, the_nether, the_end), a path in
	 * the "minecraft" namespace.
	 */
	public static class PlayerVariables {
		public String trabajo = "§4Desempleado";
		public double ciclocontractual = 0;
		public double cargalaboral = 0;
		public double dinero = 0;
		public double salario = 0;
		public double muertes = 0;
		public double asesinatos = 0;
		public double muerteX = 0;
		public double muerteY = 0;
		public double muerteZ = 0;
		public String muerteDim = "";
		public double camaX = 0;
		public double camaY = 0;
		public double camaZ = 0;
		public double destinoX = 0;
		public double destinoY = 0;
		public double destinoZ = 0;
		public String destinoDim = "";

		/**
		 * Sends only to that player and only for a ServerPlayer; on a client entity nothing is
		 * sent.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PerrylandMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes all eighteen fields; readNBT must use the same keys and types, strings for
		 * trabajo, muerteDim and destinoDim and doubles for the rest.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("trabajo", trabajo);
			nbt.m_128347_("ciclocontractual", ciclocontractual);
			nbt.m_128347_("cargalaboral", cargalaboral);
			nbt.m_128347_("dinero", dinero);
			nbt.m_128347_("salario", salario);
			nbt.m_128347_("muertes", muertes);
			nbt.m_128347_("asesinatos", asesinatos);
			nbt.m_128347_("muerteX", muerteX);
			nbt.m_128347_("muerteY", muerteY);
			nbt.m_128347_("muerteZ", muerteZ);
			nbt.m_128359_("muerteDim", muerteDim);
			nbt.m_128347_("camaX", camaX);
			nbt.m_128347_("camaY", camaY);
			nbt.m_128347_("camaZ", camaZ);
			nbt.m_128347_("destinoX", destinoX);
			nbt.m_128347_("destinoY", destinoY);
			nbt.m_128347_("destinoZ", destinoZ);
			nbt.m_128359_("destinoDim", destinoDim);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The cast is unchecked, so the tag must be a CompoundTag such as writeNBT returns;
			// the parameter named Tag hides the type name inside this method.
			CompoundTag nbt = (CompoundTag) Tag;
			trabajo = nbt.m_128461_("trabajo");
			ciclocontractual = nbt.m_128459_("ciclocontractual");
			cargalaboral = nbt.m_128459_("cargalaboral");
			dinero = nbt.m_128459_("dinero");
			salario = nbt.m_128459_("salario");
			muertes = nbt.m_128459_("muertes");
			asesinatos = nbt.m_128459_("asesinatos");
			muerteX = nbt.m_128459_("muerteX");
			muerteY = nbt.m_128459_("muerteY");
			muerteZ = nbt.m_128459_("muerteZ");
			muerteDim = nbt.m_128461_("muerteDim");
			camaX = nbt.m_128459_("camaX");
			camaY = nbt.m_128459_("camaY");
			camaZ = nbt.m_128459_("camaZ");
			destinoX = nbt.m_128459_("destinoX");
			destinoY = nbt.m_128459_("destinoY");
			destinoZ = nbt.m_128459_("destinoZ");
			destinoDim = nbt.m_128461_("destinoDim");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decodes into a fresh PlayerVariables, so the client handler copies from an object
			// nothing else holds.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		// Runs on the client: the local player's copy takes every value.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Copies fields into the existing capability object rather than replacing it, so
			// references to it stay current; without a local capability the values go into a
			// discarded object.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT()));
			context.setPacketHandled(true);
		}
	}
}
