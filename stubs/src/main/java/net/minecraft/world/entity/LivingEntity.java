// Stand-in for Minecraft/Forge: a living entity: health, attributes of its type, hands, effects, death.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
	private float health;
	protected boolean dead;
	public int f_20916_, f_20919_;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = EntityAttributeCreationEvent.ATTRIBUTES.get(type);
		health = m_21233_();
	}
	public double m_21133_(Attribute a) {
		try {
			return attributes != null ? attributes.m_22245_(a) : a.m_22082_();
		} catch (IllegalArgumentException e) { return a.m_22082_(); }
	}
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public float m_21223_() { return health; }
	public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
	public boolean m_6084_() { return super.m_6084_() && health > 0; }
	/**
	 * This stub skips armor, the invulnerability window and Forge's attack and hurt events, which
	 * Minecraft applies before lowering health.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_() || m_9236_().m_5776_())
			return false;
		f_20916_ = 10;
		m_21153_(health - amount);
		if (health <= 0)
			m_6667_(source);
		return true;
	}
	public void m_6667_(DamageSource source) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
			if (health <= 0 && !dead)
				m_21153_(1);
			return;
		}
		dead = true;
		// Non-players are removed at once in this stub; Minecraft keeps them for a 20-tick death
		// animation first.
		if (!(this instanceof Player))
			m_146870_();
	}
	public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
	public boolean m_21219_() { boolean any = !effects.isEmpty(); effects.clear(); return any; }
	public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
	public ItemStack m_5584_(Level level, ItemStack stack) {
		if (!(this instanceof Player p && p.m_7500_()))
			stack.m_41774_(1);
		return stack;
	}
	public void m_8119_() {
		if (f_20916_ > 0)
			f_20916_--;
		// Effects only count down in this stub; Minecraft also runs each effect's per-tick action,
		// such as regeneration healing.
		effects.values().removeIf(MobEffectInstance::tick);
	}
}
