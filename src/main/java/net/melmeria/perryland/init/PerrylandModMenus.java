/*
 * Registers eight menu types in a deferred menu register, each through IForgeMenuType.create. That
 * lets the client build its copy of a menu from extra data sent in a FriendlyByteBuf when the menu
 * opens. Each constructor reference must therefore take a window id, the player inventory and that
 * buffer, in Forge's factory shape. The handles are resolved only after the menu type registry
 * event has run.
 */
package net.melmeria.perryland.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.world.inventory.BilleteraGUIMenu;
import net.melmeria.perryland.world.inventory.DropGUIMenu;
import net.melmeria.perryland.world.inventory.ExperienciaGUIMenu;
import net.melmeria.perryland.world.inventory.FusionadorGUIMenu;
import net.melmeria.perryland.world.inventory.HerreroGUIMenu;
import net.melmeria.perryland.world.inventory.InvocadorGUIMenu;
import net.melmeria.perryland.world.inventory.MenuGUIMenu;
import net.melmeria.perryland.world.inventory.TrabajoGUIMenu;

public class PerrylandModMenus {
	/**
	 * Names such as "fusionador_gui" share the mod namespace with blocks and items but live in the
	 * menu registry, so "fusionador" being a block name does not clash with them.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, PerrylandMod.MODID);
	/**
	 * create wraps the constructor as a network-aware factory; a menu class without the
	 * buffer-taking constructor would not compile here.
	 */
	public static final RegistryObject<MenuType<FusionadorGUIMenu>> FUSIONADOR_GUI = REGISTRY.register("fusionador_gui", () -> IForgeMenuType.create(FusionadorGUIMenu::new));
	public static final RegistryObject<MenuType<BilleteraGUIMenu>> BILLETERA_GUI = REGISTRY.register("billetera_gui", () -> IForgeMenuType.create(BilleteraGUIMenu::new));
	public static final RegistryObject<MenuType<HerreroGUIMenu>> HERRERO_GUI = REGISTRY.register("herrero_gui", () -> IForgeMenuType.create(HerreroGUIMenu::new));
	public static final RegistryObject<MenuType<ExperienciaGUIMenu>> EXPERIENCIA_GUI = REGISTRY.register("experiencia_gui", () -> IForgeMenuType.create(ExperienciaGUIMenu::new));
	public static final RegistryObject<MenuType<InvocadorGUIMenu>> INVOCADOR_GUI = REGISTRY.register("invocador_gui", () -> IForgeMenuType.create(InvocadorGUIMenu::new));
	public static final RegistryObject<MenuType<MenuGUIMenu>> MENU_GUI = REGISTRY.register("menu_gui", () -> IForgeMenuType.create(MenuGUIMenu::new));
	public static final RegistryObject<MenuType<TrabajoGUIMenu>> TRABAJO_GUI = REGISTRY.register("trabajo_gui", () -> IForgeMenuType.create(TrabajoGUIMenu::new));
	public static final RegistryObject<MenuType<DropGUIMenu>> DROP_GUI = REGISTRY.register("drop_gui", () -> IForgeMenuType.create(DropGUIMenu::new));
}
