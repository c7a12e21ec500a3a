/*
 * Draws a fusion panel for the block at the menu's position, building a progress bar from up to
 * three overlay textures. The overlays are chosen on every background pass by Progreso1Procedure
 * and Progreso2Procedure, both given the world and that position. The constructor copies the
 * world, position and player from the menu. The screen adds no widgets and draws no labels, and
 * Escape goes to m_6915_ on the client's player.
 */
package net.melmeria.perryland.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.melmeria.perryland.procedures.Progreso1Procedure;
import net.melmeria.perryland.procedures.Progreso2Procedure;
import net.melmeria.perryland.world.inventory.FusionadorGUIMenu;

public class FusionadorGUIScreen extends AbstractContainerScreen<FusionadorGUIMenu> {
	private final static HashMap<String, Object> guistate = FusionadorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public FusionadorGUIScreen(FusionadorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The height here is 179, taller than the 166 of the other panels. The first blit uses
		// these values, so the base texture is drawn 1:1.
		this.f_97727_ = 179;
	}

	private static final ResourceLocation texture = new ResourceLocation("perryland:textures/screens/fusionador_gui.png");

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
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/gemsoverlay.png"), this.f_97735_ + 16, this.f_97736_ + 14, 0, 0, 88, 70, 88, 70);
		// overlay0 is drawn every time as the base bar. Its 120-pixel width starts one pixel left
		// of the 119-pixel conditional overlays placed at +20.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/overlay0.png"), this.f_97735_ + 19, this.f_97736_ + 37, 0, 0, 120, 24, 120, 24);
		// The two checks are independent, not else-if. When both hold, overlay1 is drawn first and
		// overlay2 is drawn on top of it in the same rectangle.
		if (Progreso1Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/overlay1.png"), this.f_97735_ + 20, this.f_97736_ + 37, 0, 0, 119, 24, 119, 24);
		if (Progreso2Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/overlay2.png"), this.f_97735_ + 20, this.f_97736_ + 37, 0, 0, 119, 24, 119, 24);
		// The title is drawn last, from 21 pixels above the panel to 3 pixels into it, so it sits
		// above every overlay.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/titulo_fusionador.png"), this.f_97735_ + 32, this.f_97736_ - 21, 0, 0, 144, 24, 144, 24);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed and never reaches the superclass handler.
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

	/**
	 * The empty body replaces the superclass's label drawing, so none of its labels appear over
	 * the panel.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
