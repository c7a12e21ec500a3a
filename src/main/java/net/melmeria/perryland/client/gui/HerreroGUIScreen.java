/*
 * Shows a smith panel with several parts. Procedures given the world and player supply a price and
 * an experience cost, and the player's balance and experience appear in a left tab. The screen
 * also has a hover tooltip and a repair button. The constructor copies the world, position and
 * player from the menu. m_7856_ creates the button and shares it through the menu's static map.
 * Drawing and pressing both test MostrarRepararProcedure, and a press sends action 0 with the
 * stored position to the server and also runs it locally through handleButtonAction.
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
import net.melmeria.perryland.network.HerreroGUIButtonMessage;
import net.melmeria.perryland.procedures.MostrarRepararProcedure;
import net.melmeria.perryland.procedures.PreciosHerreroProcedure;
import net.melmeria.perryland.procedures.SaldoProcedure;
import net.melmeria.perryland.procedures.XPHerreroProcedure;
import net.melmeria.perryland.procedures.XPJugadorProcedure;
import net.melmeria.perryland.world.inventory.HerreroGUIMenu;

public class HerreroGUIScreen extends AbstractContainerScreen<HerreroGUIMenu> {
	private final static HashMap<String, Object> guistate = HerreroGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_botonreparar_rest;

	public HerreroGUIScreen(HerreroGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("perryland:textures/screens/herrero_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The comparisons are strict, so mouseX = f_97735_ + 147 shows nothing while +148 through
		// +170 do, and y works the same from +34 to +56. This check runs after the other drawing,
		// so the tooltip appears above everything else.
		if (mouseX > this.f_97735_ + 147 && mouseX < this.f_97735_ + 171 && mouseY > this.f_97736_ + 33 && mouseY < this.f_97736_ + 57)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.perryland.herrero_gui.tooltip_precio_para_todos_los_objetos"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The parts are layered in this order: panel, title above the panel edge, the left tab
		// strip, the price strip, and then the disabled repair image.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/titulo_herrero.png"), this.f_97735_ + 32, this.f_97736_ - 21, 0, 0, 144, 24, 144, 24);
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/tabs_dinxp.png"), this.f_97735_ - 80, this.f_97736_ + 31, 0, 0, 80, 52, 80, 52);
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/preciosherrero.png"), this.f_97735_ + 7, this.f_97736_ + 34, 0, 0, 162, 44, 162, 44);
		// This image has the same position and size as the button (+77, +7, 71 by 23). The
		// background pass runs before widgets are drawn, so a visible button covers it and a
		// hidden button leaves it showing.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/botonreparar_dis.png"), this.f_97735_ + 77, this.f_97736_ + 7, 0, 0, 71, 23, 71, 23);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true keeps Escape from reaching the superclass handler.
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
		// The tab texture spans x -80 to 0 and y 31 to 83 relative to the panel, so the two
		// entries at x = -54, y = 40 and y = 65 land inside it. The two values at y = 63 sit over
		// the price strip, which runs from y 34 to 78.
		guiGraphics.m_280056_(this.f_96547_, SaldoProcedure.execute(entity), -54, 40, -11141291, false);
		guiGraphics.m_280056_(this.f_96547_, XPJugadorProcedure.execute(entity), -54, 65, -43521, false);
		guiGraphics.m_280056_(this.f_96547_, PreciosHerreroProcedure.execute(world, entity), 31, 63, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, XPHerreroProcedure.execute(world, entity), 117, 63, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The atlas is 71 by 46 and holds two 23-pixel states stacked with a vertical step of 23.
		// The press repeats the visibility check, so clicks on the area of a hidden button are
		// ignored.
		imagebutton_botonreparar_rest = new ImageButton(this.f_97735_ + 77, this.f_97736_ + 7, 71, 23, 0, 0, 23, new ResourceLocation("perryland:textures/screens/atlas/imagebutton_botonreparar_rest.png"), 71, 46, e -> {
			if (MostrarRepararProcedure.execute(world, entity)) {
				PerrylandMod.PACKET_HANDLER.sendToServer(new HerreroGUIButtonMessage(0, x, y, z));
				HerreroGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The widget stays registered even while hidden; only its drawing depends on the
			// procedure, which is queried again on every frame.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (MostrarRepararProcedure.execute(world, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// HashMap.put replaces any earlier entry under this key, so only the most recently built
		// button stays reachable from the menu.
		guistate.put("button:imagebutton_botonreparar_rest", imagebutton_botonreparar_rest);
		this.m_142416_(imagebutton_botonreparar_rest);
	}
}
