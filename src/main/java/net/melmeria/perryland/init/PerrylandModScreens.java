/*
 * Binds each of the mod's eight menu types to the client screen class that draws it, so that
 * opening one of those menus on the client shows the matching GUI. The handler runs once during
 * client setup, on the mod event bus, and only on the physical client.
 */
package net.melmeria.perryland.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.melmeria.perryland.client.gui.BilleteraGUIScreen;
import net.melmeria.perryland.client.gui.DropGUIScreen;
import net.melmeria.perryland.client.gui.ExperienciaGUIScreen;
import net.melmeria.perryland.client.gui.FusionadorGUIScreen;
import net.melmeria.perryland.client.gui.HerreroGUIScreen;
import net.melmeria.perryland.client.gui.InvocadorGUIScreen;
import net.melmeria.perryland.client.gui.MenuGUIScreen;
import net.melmeria.perryland.client.gui.TrabajoGUIScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PerrylandModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda to the main client thread, so the bindings are not made
		// from the parallel setup worker that delivers this event.
		event.enqueueWork(() -> {
			// Each get() resolves a deferred menu type, which registration has already filled by
			// client setup; each constructor reference becomes the factory called whenever a menu
			// of that type opens.
			MenuScreens.m_96206_(PerrylandModMenus.FUSIONADOR_GUI.get(), FusionadorGUIScreen::new);
			MenuScreens.m_96206_(PerrylandModMenus.BILLETERA_GUI.get(), BilleteraGUIScreen::new);
			MenuScreens.m_96206_(PerrylandModMenus.HERRERO_GUI.get(), HerreroGUIScreen::new);
			MenuScreens.m_96206_(PerrylandModMenus.EXPERIENCIA_GUI.get(), ExperienciaGUIScreen::new);
			MenuScreens.m_96206_(PerrylandModMenus.INVOCADOR_GUI.get(), InvocadorGUIScreen::new);
			MenuScreens.m_96206_(PerrylandModMenus.MENU_GUI.get(), MenuGUIScreen::new);
			MenuScreens.m_96206_(PerrylandModMenus.TRABAJO_GUI.get(), TrabajoGUIScreen::new);
			MenuScreens.m_96206_(PerrylandModMenus.DROP_GUI.get(), DropGUIScreen::new);
		});
	}
}
