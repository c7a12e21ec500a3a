/*
 * Registers the aurora model's layer under Modelaurora_entity.LAYER_LOCATION on the client only,
 * with createBodyLayer supplying its geometry, so a renderer can later bake a model from that
 * location.
 */
package net.melmeria.perryland.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.client.model.Modelaurora_entity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PerrylandModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelaurora_entity.LAYER_LOCATION, Modelaurora_entity::createBodyLayer);
	}
}
