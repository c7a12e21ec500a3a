/*
 * Shows a 316×169 container screen for a MenuGUIMenu. It draws a background with an overlay,
 * writes four player statistics produced by procedure classes, shows a contract tooltip over a
 * small square, and stacks three image buttons on the right. The constructor copies the menu's
 * world, x, y, z and player once, and every procedure call and button message afterwards uses
 * those copies. Each click sends a MenuGUIButtonMessage with index 0, 1 or 2 to the server and
 * runs handleButtonAction on the client with the same values. Each button is also stored in the
 * static guistate map shared with the menu class.
 */
package net.melmeria.perryland.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.MenuGUIButtonMessage;
import net.melmeria.perryland.procedures.CargayCicloContractualProcedure;
import net.melmeria.perryland.procedures.ConteoAsesinatosProcedure;
import net.melmeria.perryland.procedures.ConteoMuertesProcedure;
import net.melmeria.perryland.procedures.SaldoProcedure;
import net.melmeria.perryland.procedures.TrabajoActivoProcedure;
import net.melmeria.perryland.world.inventory.MenuGUIMenu;

public class MenuGUIScreen extends AbstractContainerScreen<MenuGUIMenu> {
	private final static HashMap<String, Object> guistate = MenuGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_botonpueblo_rest;
	ImageButton imagebutton_botonlobby_rest;
	ImageButton imagebutton_botonvolver_rest;

	public MenuGUIScreen(MenuGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 316;
		this.f_97727_ = 169;
	}

	private static final ResourceLocation texture = new ResourceLocation("perryland:textures/screens/menu_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Because the comparisons are strict, the hover area is the interior of a 24-pixel square
		// at offset (76, 96), without its edge pixels. With f_97735_ = 100, mouseX 177 to 199
		// triggers the tooltip, while 176 and 200 do not. The procedure runs on every frame the
		// cursor is inside.
		if (mouseX > this.f_97735_ + 76 && mouseX < this.f_97735_ + 100 && mouseY > this.f_97736_ + 96 && mouseY < this.f_97736_ + 120) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(CargayCicloContractualProcedure.execute(entity)), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The overlay is inset by 3 pixels on each side: 3 + 310 + 3 = 316 and 3 + 163 + 3 = 169,
		// exactly the panel size held in f_97726_ and f_97727_. It is drawn after the background,
		// so it lies on top.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/overlay_menu.png"), this.f_97735_ + 3, this.f_97736_ + 3, 0, 0, 310, 163, 310, 163);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here and never reaches the inherited key handling; m_6915_ is called
		// on f_96541_.f_91074_ instead. Every other key falls through to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These positions are fixed numbers, not offset by f_97735_/f_97736_ like the drawing in
		// m_7286_. Every procedure result is recomputed each frame, and the death-count line uses
		// a different colour value.
		guiGraphics.m_280056_(this.f_96547_, SaldoProcedure.execute(entity), 68, 83, -11141291, false);
		guiGraphics.m_280056_(this.f_96547_, ConteoAsesinatosProcedure.execute(entity), 90, 123, -11141291, false);
		guiGraphics.m_280056_(this.f_96547_, TrabajoActivoProcedure.execute(entity), 78, 103, -11141291, false);
		guiGraphics.m_280056_(this.f_96547_, ConteoMuertesProcedure.execute(entity), 76, 143, -43691, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 154×24 with its texture region starting at (0, 0). The 24-pixel vertical
		// step into a 154×48 sheet gives ImageButton a second 24-pixel row for its alternate
		// state. The three buttons share x = 155 and sit 29 pixels apart (54, 83, 112), which
		// leaves a 5-pixel gap between them.
		imagebutton_botonpueblo_rest = new ImageButton(this.f_97735_ + 155, this.f_97736_ + 54, 154, 24, 0, 0, 24,
				new ResourceLocation("perryland:textures/screens/atlas/imagebutton_botonpueblo_rest.png"), 154, 48, e -> {
					PerrylandMod.PACKET_HANDLER.sendToServer(new MenuGUIButtonMessage(0, x, y, z));
					MenuGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_botonpueblo_rest", imagebutton_botonpueblo_rest);
		this.m_142416_(imagebutton_botonpueblo_rest);
		imagebutton_botonlobby_rest = new ImageButton(this.f_97735_ + 155, this.f_97736_ + 83, 154, 24, 0, 0, 24,
				new ResourceLocation("perryland:textures/screens/atlas/imagebutton_botonlobby_rest.png"), 154, 48, e -> {
					PerrylandMod.PACKET_HANDLER.sendToServer(new MenuGUIButtonMessage(1, x, y, z));
					MenuGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_botonlobby_rest", imagebutton_botonlobby_rest);
		this.m_142416_(imagebutton_botonlobby_rest);
		imagebutton_botonvolver_rest = new ImageButton(this.f_97735_ + 155, this.f_97736_ + 112, 154, 24, 0, 0, 24,
				new ResourceLocation("perryland:textures/screens/atlas/imagebutton_botonvolver_rest.png"), 154, 48, e -> {
					PerrylandMod.PACKET_HANDLER.sendToServer(new MenuGUIButtonMessage(2, x, y, z));
					MenuGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_botonvolver_rest", imagebutton_botonvolver_rest);
		this.m_142416_(imagebutton_botonvolver_rest);
	}
}
