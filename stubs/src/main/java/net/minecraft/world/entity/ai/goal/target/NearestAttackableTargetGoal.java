// Stand-in for Minecraft/Forge: a mob takes the nearest attackable player within its follow range as target.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob f_26135_;
	protected final Class<T> f_26048_;
	protected LivingEntity f_26050_;

	// Line of sight (mustSee) is not checked: the stand-in's world has nothing to block it.
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.f_26135_ = mob;
		this.f_26048_ = targetType;
	}

	// Only players are looked at, the one kind of target the mod names.
	@Override
	public boolean m_8036_() {
		f_26050_ = null;
		double best = range();
		for (Player player : f_26135_.m_9236_().m_6907_()) {
			double d = f_26135_.m_20280_(player);
			if (f_26048_.isInstance(player) && attackable(player) && d <= best) {
				best = d;
				f_26050_ = player;
			}
		}
		return f_26050_ != null;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		return target != null && attackable(target) && f_26135_.m_20280_(target) <= range();
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26050_ = null;
	}

	private double range() {
		double range = f_26135_.m_21133_(Attributes.f_22277_);
		return range * range;
	}

	private static boolean attackable(LivingEntity target) {
		return target.m_6084_() && !(target instanceof Player player && (player.m_5833_() || player.m_7500_()));
	}
}
