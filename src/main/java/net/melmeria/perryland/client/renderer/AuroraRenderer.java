/*
 * Draws the Aurora mob with the shared aurora model, a base texture and up to four clothing
 * overlays on top of it. The constructor bakes the model and registers four render layers. On each
 * frame the pose is scaled first, then the base texture is drawn, and then each layer asks its own
 * procedure whether to draw. Each layer repaints the whole parent model with its own texture, so
 * several overlays can show at once, drawn in the order they were added.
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
import net.minecraft.world.level.Level;
import net.melmeria.perryland.client.model.Modelaurora_entity;
import net.melmeria.perryland.entity.AuroraEntity;
import net.melmeria.perryland.procedures.Ropa1AuroraProcedure;
import net.melmeria.perryland.procedures.Ropa2AuroraProcedure;
import net.melmeria.perryland.procedures.Ropa3AuroraProcedure;
import net.melmeria.perryland.procedures.Ropa4AuroraProcedure;

public class AuroraRenderer extends MobRenderer<AuroraEntity, Modelaurora_entity<AuroraEntity>> {
	public AuroraRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the shared LAYER_LOCATION of Modelaurora_entity, and 0.5f is the
		// shadow radius that MobRenderer takes.
		super(context, new Modelaurora_entity<AuroraEntity>(context.m_174023_(Modelaurora_entity.LAYER_LOCATION)), 0.5f);
		// Layers are drawn after the base texture, in the order they are added here: ropa1 first
		// and ropa4 last.
		this.m_115326_(new RenderLayer<AuroraEntity, Modelaurora_entity<AuroraEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("perryland:textures/entities/aurora-ropa1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AuroraEntity entity, float limbSwing, float limbSwingAmount, float ticks, float animationProgress, float headYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Ropa1AuroraProcedure decides for each frame and entity whether this overlay
				// shows; when it returns false, the layer draws nothing and the base texture stays
				// visible.
				if (Ropa1AuroraProcedure.execute(entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A fixed light value replaces packedLight, so the overlay's brightness does
					// not follow the light at the entity's position. The overlay coordinates are
					// taken from the entity, and the four 1s leave colour and alpha unchanged.
					this.m_117386_().m_7695_(poseStack, layerVertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// Follows the same pattern as the first layer, but is gated by Ropa2AuroraProcedure and
		// uses the ropa2 texture.
		this.m_115326_(new RenderLayer<AuroraEntity, Modelaurora_entity<AuroraEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("perryland:textures/entities/aurora-ropa2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AuroraEntity entity, float limbSwing, float limbSwingAmount, float ticks, float animationProgress, float headYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (Ropa2AuroraProcedure.execute(entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, layerVertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// Follows the same pattern, gated by Ropa3AuroraProcedure with the ropa3 texture.
		this.m_115326_(new RenderLayer<AuroraEntity, Modelaurora_entity<AuroraEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("perryland:textures/entities/aurora-ropa3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AuroraEntity entity, float limbSwing, float limbSwingAmount, float ticks, float animationProgress, float headYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (Ropa3AuroraProcedure.execute(entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, layerVertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// Follows the same pattern, gated by Ropa4AuroraProcedure with the ropa4 texture; it is
		// the last layer drawn.
		this.m_115326_(new RenderLayer<AuroraEntity, Modelaurora_entity<AuroraEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("perryland:textures/entities/aurora-ropa4.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AuroraEntity entity, float limbSwing, float limbSwingAmount, float ticks, float animationProgress, float headYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (Ropa4AuroraProcedure.execute(entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, layerVertexConsumer, 15728640, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});

	}
	/**
	 * Runs on every render. The 0.9 factor shrinks the whole model and every layer to 90% on all
	 * three axes.
	 */
	@Override
	protected void m_7546_(AuroraEntity entity, PoseStack matrixstack, float partialTicks) {
		matrixstack.m_85841_(0.9f, 0.9f, 0.9f);
	}

	/**
	 * Every Aurora gets this base texture whichever overlays are active, and the overlays are
	 * drawn over it.
	 */
	@Override
	public ResourceLocation m_5478_(AuroraEntity entity) {
		return new ResourceLocation("perryland:textures/entities/aurora-base.png");
	}
}
