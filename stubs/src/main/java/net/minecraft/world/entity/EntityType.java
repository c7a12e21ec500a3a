// Stand-in for Minecraft/Forge: an entity type with its factory; also registers the vanilla types the jobs name.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	static {
		vanilla("zombie", Zombie::new, MobCategory.MONSTER);
		vanilla("villager", Villager::new, MobCategory.MISC);
		vanilla("wandering_trader", WanderingTrader::new, MobCategory.CREATURE);
		vanilla("bee", Bee::new, MobCategory.CREATURE);
		vanilla("allay", Allay::new, MobCategory.CREATURE);
		vanilla("iron_golem", IronGolem::new, MobCategory.MISC);
		vanilla("snow_golem", SnowGolem::new, MobCategory.MISC);
		vanilla("axolotl", Axolotl::new, MobCategory.AXOLOTLS);
		vanilla("cat", Cat::new, MobCategory.CREATURE);
		vanilla("rabbit", Rabbit::new, MobCategory.CREATURE);
		vanilla("horse", Horse::new, MobCategory.CREATURE);
		vanilla("player", null, MobCategory.MISC);
		// No factory here, so creating an item entity gives null in this stub; Minecraft builds an
		// ItemEntity.
		vanilla("item", null, MobCategory.MISC);
	}
	private final EntityFactory<T> factory;
	private final MobCategory category;
	final float width;
	EntityType(EntityFactory<T> factory, MobCategory category, float width) { this.factory = factory; this.category = category; this.width = width; }
	/**
	 * Every vanilla type gets width 0.6 in this stub; Minecraft sizes each type separately, an
	 * iron golem for one being 1.4 wide.
	 */
	private static <E extends Entity> void vanilla(String id, EntityFactory<E> f, MobCategory c) { ForgeRegistries.ENTITY_TYPES.register("minecraft:" + id, new EntityType<>(f, c, 0.6f)); }
	public static EntityType<?> byId(String id) { return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)); }
	public ResourceLocation id() { return ForgeRegistries.ENTITY_TYPES.getKey(this); }
	public String m_20675_() { return "entity." + id().m_135827_() + "." + id().m_135815_(); }
	public Component m_20676_() { return Component.m_237115_(m_20675_()); }
	public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T e = m_20615_(level);
		if (e != null) {
			e.m_7678_(pos.x() + 0.5, pos.y(), pos.z() + 0.5, 0, 0);
			level.m_7967_(e);
		}
		return e;
	}
	public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f;
		private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		/**
		 * These Forge builder settings are ignored and not stored in this stub.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean b) { return this; }
		public Builder<T> setTrackingRange(int r) { return this; }
		public Builder<T> setUpdateInterval(int i) { return this; }
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> f) { return this; }
		public Builder<T> m_20719_() { return this; }
		/**
		 * The height is ignored in this stub; Minecraft keeps both dimensions.
		 */
		public Builder<T> m_20699_(float width, float height) { this.width = width; return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width); }
	}
}
