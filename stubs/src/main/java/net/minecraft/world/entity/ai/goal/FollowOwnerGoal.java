// Stand-in for Minecraft/Forge: a tamed mob walks to its owner, or is put beside them when 12+ blocks away.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final PathNavigation navigation;
	private final double speedModifier;
	private final float startDistance, stopDistance;
	private LivingEntity owner;
	private int timeToRecalcPath;

	/**
	 * canFly is ignored in this stub.
	 */
	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.navigation = tamable.m_21573_();
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		if (owner == null || owner.m_5833_() || tamable.m_21827_() || tamable.m_20280_(owner) < startDistance * startDistance)
			return false;
		this.owner = owner;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !navigation.m_26571_() && !tamable.m_21827_() && tamable.m_20280_(owner) > stopDistance * stopDistance;
	}

	@Override
	public void m_8056_() {
		timeToRecalcPath = 0;
	}

	@Override
	public void m_8041_() {
		owner = null;
		navigation.m_26573_();
	}

	@Override
	public void m_8037_() {
		if (--timeToRecalcPath > 0)
			return;
		timeToRecalcPath = 10;
		if (tamable.m_20280_(owner) < 144) {
			navigation.m_5624_(owner, speedModifier);
			return;
		}
		// Two blocks from the owner, on the mob's side.
		double dx = tamable.m_20185_() - owner.m_20185_(), dz = tamable.m_20189_() - owner.m_20189_();
		double d = Math.sqrt(dx * dx + dz * dz);
		if (d == 0) {
			dx = d = 1;
		}
		// Placed on the line toward the mob without checking the ground; Minecraft tries random
		// nearby spots and lands only on a safe block.
		tamable.m_6021_(owner.m_20185_() + 2 * dx / d, owner.m_20186_(), owner.m_20189_() + 2 * dz / d);
		navigation.m_26573_();
	}
}
