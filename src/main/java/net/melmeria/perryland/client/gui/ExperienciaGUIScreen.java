/*
 * Shows an experience panel for the menu's player: a stack of background textures, the player's
 * experience text in a side tab, and one image button whose drawing and clicking both depend on
 * MostrarEmbotellarProcedure. The constructor copies the world, position and player from the menu,
 * and every later draw or click reads those copies. m_7856_ builds the button, stores it in the
 * map shared with the menu and adds it to the screen. A press sends action 0 with the stored
 * position to the server and also runs the same action locally.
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
import net.melmeria.perryland.network.ExperienciaGUIButtonMessage;
import net.melmeria.perryland.procedures.MostrarEmbotellarProcedure;
import net.melmeria.perryland.procedures.XPJugadorProcedure;
import net.melmeria.perryland.world.inventory.ExperienciaGUIMenu;

public class ExperienciaGUIScreen extends AbstractContainerScreen<ExperienciaGUIMenu> {
	/**
	 * This is the same map object as the menu's static field, so entries put here are visible
	 * through ExperienciaGUIMenu.guistate too.
	 */
	private final static HashMap<String, Object> guistate = ExperienciaGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_embotellarxp_rest;

	public ExperienciaGUIScreen(ExperienciaGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are the panel size and are passed again to the first blit below, so the
		// main texture is drawn 1:1 at 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("perryland:textures/screens/experiencia_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Layers are drawn in order, each on top of the last. The title at f_97736_ - 21 with
		// height 24 reaches from 21 pixels above the panel to 3 pixels into it.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/fondo_experiencia.png"), this.f_97735_ + 6, this.f_97736_ + 13, 0, 0, 164, 57, 164, 57);
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/titulo_experiencia.png"), this.f_97735_ + 32, this.f_97736_ - 21, 0, 0, 144, 24, 144, 24);
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/tabs_xp.png"), this.f_97735_ - 60, this.f_97736_ + 31, 0, 0, 60, 28, 60, 28);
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
		// Label coordinates are relative to the panel's top-left corner. Here x = -35 and y = 41
		// land inside the tab texture drawn at (-60, +31) with size 60 by 28.
		guiGraphics.m_280056_(this.f_96547_, XPJugadorProcedure.execute(entity), -35, 41, -43521, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 83 by 24, and its atlas is 83 by 48 with a vertical step of 24, so it
		// holds two stacked states. The press repeats the visibility check, so clicks on the area
		// of a hidden button do nothing.
		imagebutton_embotellarxp_rest = new ImageButton(this.f_97735_ + 46, this.f_97736_ + 29, 83, 24, 0, 0, 24, new ResourceLocation("perryland:textures/screens/atlas/imagebutton_embotellarxp_rest.png"), 83, 48, e -> {
			if (MostrarEmbotellarProcedure.execute(entity)) {
				PerrylandMod.PACKET_HANDLER.sendToServer(new ExperienciaGUIButtonMessage(0, x, y, z));
				ExperienciaGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The button stays in the widget list either way; only its drawing is skipped while
			// the procedure returns false.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (MostrarEmbotellarProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// HashMap.put replaces any earlier entry under this key, so running m_7856_ again leaves
		// only the newest button in the map.
		guistate.put("button:imagebutton_embotellarxp_rest", imagebutton_embotellarxp_rest);
		this.m_142416_(imagebutton_embotellarxp_rest);
	}
}
