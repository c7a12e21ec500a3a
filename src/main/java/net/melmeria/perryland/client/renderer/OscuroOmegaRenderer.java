/*
 * Renderer for OscuroOmegaEntity that draws the humanoid model with oscuro_omega_base.png, scaled
 * by 1.5 on each axis. It then adds a layer that draws the same model again with
 * oscuro_omega_luz.png.
 */
package net.melmeria.perryland.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.melmeria.perryland.client.model.Modelaurora_entity;
import net.melmeria.perryland.entity.OscuroOmegaEntity;

public class OscuroOmegaRenderer extends MobRenderer<OscuroOmegaEntity, Modelaurora_entity<OscuroOmegaEntity>> {
	public OscuroOmegaRenderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelaurora_entity.LAYER_LOCATION, so that layer definition must
		// already be registered when this renderer is built.
		super(context, new Modelaurora_entity<OscuroOmegaEntity>(context.m_174023_(Modelaurora_entity.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new RenderLayer<OscuroOmegaEntity, Modelaurora_entity<OscuroOmegaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("perryland:textures/entities/oscuro_omega_luz.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OscuroOmegaEntity entity, float limbSwing, float limbSwingAmount, float ticks, float animationProgress, float headYaw, float headPitch) {
				// The layer gets its own buffer for its texture and reuses the parent renderer's
				// model, whose pose is already set for this frame, with all color factors at 1.
				VertexConsumer layerVertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
				this.m_117386_().m_7695_(poseStack, layerVertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
			}
		});
	}

	@Override
	protected void m_7546_(OscuroOmegaEntity entity, PoseStack matrixstack, float partialTicks) {
		// Scaling each axis by 1.5 makes the drawn model one and a half times its layer size.
		matrixstack.m_85841_(1.5f, 1.5f, 1.5f);
	}

	@Override
	public ResourceLocation m_5478_(OscuroOmegaEntity entity) {
		return new ResourceLocation("perryland:textures/entities/oscuro_omega_base.png");
	}

	@Override
	protected boolean m_5933_(OscuroOmegaEntity entity) {
		return false;
	}

	@Override
	protected boolean m_5936_(OscuroOmegaEntity entity) {
		return true;
	}
}
