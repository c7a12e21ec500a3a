// Stand-in for Minecraft/Forge: mob navigation as a straight walk, one step a tick, to within a block.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	private double targetX, targetY, targetZ, speed;
	private boolean moving;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	/**
	 * Always returns true in this stub, while Minecraft returns false when it can find no path to
	 * the point.
	 */
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.speed = speed;
		this.moving = true;
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
	}

	/**
	 * Moves the mob in a straight line through any blocks, unlike Minecraft, which follows a
	 * computed path.
	 */
	public void m_7638_() {
		if (!moving)
			return;
		double dx = targetX - f_26494_.m_20185_(), dy = targetY - f_26494_.m_20186_(), dz = targetZ - f_26494_.m_20189_();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double step = Math.min(speed * f_26494_.m_21133_(Attributes.f_22279_), distance - 1);
		if (step > 0)
			f_26494_.m_6021_(f_26494_.m_20185_() + dx / distance * step, f_26494_.m_20186_() + dy / distance * step, f_26494_.m_20189_() + dz / distance * step);
		if (distance - 1 <= step || step <= 0)
			moving = false;
	}

	public boolean m_26571_() {
		return !moving;
	}

	public void m_26573_() {
		moving = false;
	}
}
