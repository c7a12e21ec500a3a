// Stand-in for Minecraft/Forge: an entity: type, level, position, rotation, persistent data, attached capabilities.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> caps;
	protected boolean removed;
	public int f_19797_;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> e = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(e);
		caps = e.providers;
	}
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider p : caps.values()) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.isPresent())
				return o;
		}
		return LazyOptional.empty();
	}
	public CompoundTag getPersistentData() { return persistentData; }
	public void revive() { removed = false; }
	public EntityType<?> m_6095_() { return type; }
	public UUID m_20148_() { return uuid; }
	public void m_20084_(UUID uuid) { this.uuid = uuid; }
	public Level m_9236_() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public Direction m_6350_() { return Direction.m_122364_(yRot); }
	public double m_20280_(Entity e) { return m_20182_().m_82557_(e.m_20182_()); }
	public float m_20205_() { return type.width; }
	/**
	 * Always the type's name in this stub; Minecraft returns the custom name first when one is
	 * set.
	 */
	public Component m_7755_() { return type.m_20676_(); }
	public Component m_5446_() { return m_7755_(); }
	public String m_6302_() { return uuid.toString(); }
	public boolean m_5833_() { return false; }
	/**
	 * Always false in this stub; Minecraft reads the invisible flag from the entity's synced data.
	 */
	public boolean m_20145_() { return false; }
	public boolean m_6084_() { return !removed; }
	public void m_146870_() {
		removed = true;
		if (level != null)
			level.entities.remove(this);
	}
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public void m_8119_() { }
	public String toString() { return type.id() + " " + m_7755_().getString() + String.format(" at %.1f %.1f %.1f", x, y, z); }
}
