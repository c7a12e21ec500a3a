/*
 * Draws the Oscuro Alfa mob with the same aurora model that the Aurora renderer uses, plus a base
 * texture and one overlay layer that is drawn on every frame. The overlay uses a different render
 * type from the Aurora overlays and a fixed light value. The whole pose is scaled to 1.5 times on
 * all three axes before drawing. Two boolean hooks are overridden to give the same answer for
 * every entity.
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
import net.melmeria.perryland.entity.OscuroAlfaEntity;

public class OscuroAlfaRenderer extends MobRenderer<OscuroAlfaEntity, Modelaurora_entity<OscuroAlfaEntity>> {
	public OscuroAlfaRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelaurora_entity<OscuroAlfaEntity>(context.m_174023_(Modelaurora_entity.LAYER_LOCATION)), 0.5f);
		this.m_115326_(new RenderLayer<OscuroAlfaEntity, Modelaurora_entity<OscuroAlfaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("perryland:textures/entities/oscuro_alfa_luz.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, OscuroAlfaEntity entity, float limbSwing, float limbSwingAmount, float ticks, float animationProgress, float headYaw, float headPitch) {
				// Unlike the Aurora layers, there is no procedure check here, so the luz texture
				// is drawn on every frame for every entity.
				VertexConsumer layerVertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
				this.m_117386_().m_7695_(poseStack, layerVertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
			}
		});
	}

	@Override
	protected void m_7546_(OscuroAlfaEntity entity, PoseStack matrixstack, float partialTicks) {
		matrixstack.m_85841_(1.5f, 1.5f, 1.5f);
	}

	@Override
	public ResourceLocation m_5478_(OscuroAlfaEntity entity) {
		return new ResourceLocation("perryland:textures/entities/oscuro_alfa_base.png");
	}

	@Override
	protected boolean m_5933_(OscuroAlfaEntity entity) {
		return false;
	}

	@Override
	protected boolean m_5936_(OscuroAlfaEntity entity) {
		return true;
	}
}
