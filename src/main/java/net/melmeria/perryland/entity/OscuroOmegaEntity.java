/*
 * Hostile mob with the same goals as OscuroAlfaEntity but with the values 0.3, 100 and 10 in
 * createAttributes; OscuroOmegaRenderer draws it at one and a half times model size.
 */
package net.melmeria.perryland.entity;

import net.minecraftforge.network.PlayMessages;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.melmeria.perryland.init.PerrylandModEntities;

public class OscuroOmegaEntity extends Monster {
	public OscuroOmegaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PerrylandModEntities.OSCURO_OMEGA.get(), world);
	}

	public OscuroOmegaEntity(EntityType<OscuroOmegaEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Attack goal at priority 1 with a speed factor of 1.2. The target goal sits in the
		// separate target selector at priority 2, and its true argument requires the target to be
		// seen.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	/**
	 * Empty hook; nothing is set up here.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		return builder;
	}
}
