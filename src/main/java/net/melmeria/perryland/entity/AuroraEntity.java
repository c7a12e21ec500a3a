/*
 * Tameable creature whose right-click runs ClicDerechoAuroraProcedure. Its owner-following goal is
 * gated on a "Sitting" value in its persistent data, so the procedure's writes to that value
 * decide whether it follows.
 */
package net.melmeria.perryland.entity;

import net.minecraftforge.network.PlayMessages;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.melmeria.perryland.init.PerrylandModEntities;
import net.melmeria.perryland.procedures.ClicDerechoAuroraProcedure;

public class AuroraEntity extends TamableAnimal {
	public AuroraEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PerrylandModEntities.AURORA.get(), world);
	}

	public AuroraEntity(EntityType<AuroraEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Follows its owner only while ClicDerechoAuroraProcedure has set "Sitting" to 1.
		this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1, 10, 2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && AuroraEntity.this.getPersistentData().m_128459_("Sitting") == 1;
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && AuroraEntity.this.getPersistentData().m_128459_("Sitting") == 1;
			}
		});
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is fixed before anything else runs: success on the client and consume on the
		// server, whatever the parent interaction or the procedure does.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		ClicDerechoAuroraProcedure.execute(this, sourceentity);
		return retval;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returning null means that no offspring entity is produced.
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}
}
