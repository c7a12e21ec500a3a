/*
 * Registers three entity types in a deferred entity register and finishes their setup in two later
 * mod-bus events. Each builder chain is evaluated when the class loads, but the type itself is
 * only built inside the register's supplier, during the entity type registry event. Common setup
 * then queues each entity class's static init, and the attribute creation event binds each built
 * type to the attributes its class creates. PerrylandModEntityRenderers and the spawn eggs read
 * the same handles.
 */
package net.melmeria.perryland.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.entity.AuroraEntity;
import net.melmeria.perryland.entity.OscuroAlfaEntity;
import net.melmeria.perryland.entity.OscuroOmegaEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PerrylandModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, PerrylandMod.MODID);
	/**
	 * Hostile category, tracking range 64, updates every 3 ticks with velocity; the custom client
	 * factory lets the client construct the entity from the spawn packet.
	 */
	public static final RegistryObject<EntityType<OscuroAlfaEntity>> OSCURO_ALFA = register("oscuro_alfa",
			EntityType.Builder.<OscuroAlfaEntity>m_20704_(OscuroAlfaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OscuroAlfaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OscuroOmegaEntity>> OSCURO_OMEGA = register("oscuro_omega",
			EntityType.Builder.<OscuroOmegaEntity>m_20704_(OscuroOmegaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OscuroOmegaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * AURORA uses CREATURE and its chain leaves out the m_20719_ call both OSCURO types make; the
	 * other settings match theirs.
	 */
	public static final RegistryObject<EntityType<AuroraEntity>> AURORA = register("aurora",
			EntityType.Builder.<AuroraEntity>m_20704_(AuroraEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AuroraEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Keeps m_20712_ inside the supplier so each builder is built under its own registry name only
	 * when registration runs, and only once.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the three init calls to the main thread, so they run in order there
		// instead of on the parallel setup worker.
		event.enqueueWork(() -> {
			OscuroAlfaEntity.init();
			OscuroOmegaEntity.init();
			AuroraEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living type with no entry here has no default attributes; get() resolves because this
		// event fires after entity types are registered.
		event.put(OSCURO_ALFA.get(), OscuroAlfaEntity.createAttributes().m_22265_());
		event.put(OSCURO_OMEGA.get(), OscuroOmegaEntity.createAttributes().m_22265_());
		event.put(AURORA.get(), AuroraEntity.createAttributes().m_22265_());
	}
}
