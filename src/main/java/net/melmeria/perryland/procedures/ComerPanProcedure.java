/*
 * Clears the entity's effects at once. After a delay of 10 queued through
 * PerrylandMod.queueServerWork, it applies three effects, each at amplifier 1 with both boolean
 * flags false.
 */
package net.melmeria.perryland.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.melmeria.perryland.PerrylandMod;

public class ComerPanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// clear current effects before applying the new ones
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// The three durations are 200, 2000 and 1200 ticks, that is 10, 100 and 60 seconds. Each
		// effect is added only when the level's m_5776_ is false.
		PerrylandMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2000, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, 1, false, false));
		});
	}
}
