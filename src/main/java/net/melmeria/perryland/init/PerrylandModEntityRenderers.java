/*
 * Binds each of the three entity types to its renderer constructor, on the client only, so the
 * renderer classes are never loaded on a dedicated server.
 */
package net.melmeria.perryland.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.melmeria.perryland.client.renderer.AuroraRenderer;
import net.melmeria.perryland.client.renderer.OscuroAlfaRenderer;
import net.melmeria.perryland.client.renderer.OscuroOmegaRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PerrylandModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves because this event comes after entity registration; a type left out here
		// has no renderer on the client.
		event.registerEntityRenderer(PerrylandModEntities.OSCURO_ALFA.get(), OscuroAlfaRenderer::new);
		event.registerEntityRenderer(PerrylandModEntities.OSCURO_OMEGA.get(), OscuroOmegaRenderer::new);
		event.registerEntityRenderer(PerrylandModEntities.AURORA.get(), AuroraRenderer::new);
	}
}
