// Stand-in for Minecraft/Forge: renders a living entity's model with its texture, then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	@Override
	public M m_7200_() {
		return f_115290_;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		// The game also turns the body and scales by -1, -1, 1 around this hook.
		m_7546_(entity, poseStack, partialTicks);
		float age = entity.f_19797_ + partialTicks;
		// Limb swing, head yaw and pitch stay 0; the game derives them from the entity.
		f_115290_.m_6973_(entity, 0, 0, age, 0, 0);
		// A body that is not visible still shows translucent, as in the game to a player who can see the entity.
		ResourceLocation texture = m_5478_(entity);
		boolean bodyVisible = m_5933_(entity);
		RenderType renderType = bodyVisible ? f_115290_.m_103119_(texture) : RenderType.m_110467_(texture);
		f_115290_.m_7695_(poseStack, buffer.m_6299_(renderType), packedLight, m_115338_(entity, 0), 1, 1, 1, bodyVisible ? 1 : 0.15F);
		// The game skips layers for spectators; this stub does not.
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, buffer, packedLight, entity, 0, 0, partialTicks, age, 0, 0);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	public static int m_115338_(LivingEntity entity, float whiteOverlay) {
		return (int) (whiteOverlay * 15) | (entity.f_20916_ > 0 || entity.f_20919_ > 0 ? 3 : 10) << 16;
	}

	protected boolean m_5933_(T entity) {
		return !entity.m_20145_();
	}

	// Shaking comes from freezing, which the stand-in's world has none of.
	protected boolean m_5936_(T entity) {
		return false;
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
	}
}
