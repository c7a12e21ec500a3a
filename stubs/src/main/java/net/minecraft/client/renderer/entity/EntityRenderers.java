// Stand-in for Minecraft/Forge: the renderer and model-layer registry, and the host's render pass.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	// Host-only: the layer definitions registered through EntityRenderersEvent.RegisterLayerDefinitions.
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();

	public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	// Host-only: renders the entity once and returns what its renderer did: the entity texture, the
	// other textures its layers asked for, and the scales applied.
	@SuppressWarnings("unchecked")
	public static List<String> render(Entity entity) {
		EntityRendererProvider<Entity> provider = (EntityRendererProvider<Entity>) PROVIDERS.get(entity.m_6095_());
		if (provider == null)
			throw new IllegalStateException("No renderer for " + entity.m_6095_());
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RENDERERS.computeIfAbsent(entity.m_6095_(), type -> provider.m_174009_(new EntityRendererProvider.Context()));
		List<String> out = new ArrayList<>();
		String texture = String.valueOf(renderer.m_5478_(entity));
		PoseStack poseStack = new PoseStack() {
			@Override
			public void m_85841_(float x, float y, float z) {
				super.m_85841_(x, y, z);
				out.add(x == y && y == z ? "scale " + x : "scale " + x + " " + y + " " + z);
			}
		};
		renderer.m_7392_(entity, 0, 0, poseStack, renderType -> {
			out.add((texture.equals(renderType.toString()) ? "texture " : "layer ") + renderType);
			return new VertexConsumer() {
			};
		}, 15728880);
		return out;
	}

	// Host-only
	public static int rendererCount() {
		return PROVIDERS.size();
	}

	// Host-only
	public static int layerCount() {
		return LAYERS.size();
	}
}
