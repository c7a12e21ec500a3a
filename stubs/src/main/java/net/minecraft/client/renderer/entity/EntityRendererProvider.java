// Stand-in for Minecraft/Forge: a renderer factory and the context it is built with.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

import java.util.function.Supplier;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		public ModelPart m_174023_(ModelLayerLocation layer) {
			// The supplier runs on every bake here; the game runs it once per reload.
			Supplier<LayerDefinition> definition = EntityRenderers.LAYERS.get(layer);
			if (definition == null)
				throw new IllegalArgumentException("No model for layer " + layer);
			return definition.get().m_171564_();
		}
	}
}
