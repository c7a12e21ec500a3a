// Stand-in for Minecraft/Forge: an animal a player can tame; the owner is kept by UUID.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame, orderedToSit;
	private UUID owner;
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
	public boolean m_21824_() { return tame; }
	public void m_7105_(boolean tame) { this.tame = tame; }
	public void m_21816_(UUID owner) { this.owner = owner; }
	/**
	 * Only sets tame and owner in this stub; Minecraft's version also triggers the tame-animal
	 * advancement for a server player.
	 */
	public void m_21828_(Player player) { m_7105_(true); m_21816_(player.m_20148_()); }
	public LivingEntity m_269323_() {
		if (owner != null)
			for (Player p : m_9236_().m_6907_())
				if (owner.equals(p.m_20148_()))
					return p;
		return null;
	}
	public boolean m_21830_(LivingEntity e) { return e == m_269323_(); }
	public boolean m_21827_() { return orderedToSit; }
}
