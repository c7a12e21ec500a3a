/*
 * Draws a summoning panel for the block at the menu's position, with a step indicator chosen on
 * every frame by four procedures that read the world and that position. The constructor copies the
 * world, position and player from the menu and sets a 176 by 166 panel. The background pass draws
 * the frame, an inner backdrop and a title, and then any step images whose procedures hold. No
 * widgets or labels are added, and Escape goes to m_6915_ on the client's player.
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
import net.melmeria.perryland.procedures.InvPaso1Procedure;
import net.melmeria.perryland.procedures.InvPaso2Procedure;
import net.melmeria.perryland.procedures.InvPaso3Procedure;
import net.melmeria.perryland.procedures.InvPaso4Procedure;
import net.melmeria.perryland.world.inventory.InvocadorGUIMenu;

public class InvocadorGUIScreen extends AbstractContainerScreen<InvocadorGUIMenu> {
	private final static HashMap<String, Object> guistate = InvocadorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public InvocadorGUIScreen(InvocadorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The first blit below reuses these values, so the base texture is drawn 1:1 at this size.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("perryland:textures/screens/invocador_gui.png");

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
		// The inner backdrop is 164 by 57 and starts 6 pixels in from the left, so it ends at x =
		// 170, 6 pixels short of the 176-wide panel edge.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/fondo_invocador.png"), this.f_97735_ + 6, this.f_97736_ + 13, 0, 0, 164, 57, 164, 57);
		// At f_97736_ - 21 with height 24, the title reaches from 21 pixels above the panel to 3
		// pixels into it.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/titulo_invocador.png"), this.f_97735_ + 32, this.f_97736_ - 21, 0, 0, 144, 24, 144, 24);
		// All four checks run independently on every frame. Each one that holds draws its 34 by 18
		// image at the same spot (+71, +32), so when several hold, the last one drawn is the one
		// seen on top.
		if (InvPaso1Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/invpaso1.png"), this.f_97735_ + 71, this.f_97736_ + 32, 0, 0, 34, 18, 34, 18);
		if (InvPaso2Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/invpaso2.png"), this.f_97735_ + 71, this.f_97736_ + 32, 0, 0, 34, 18, 34, 18);
		if (InvPaso3Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/invpaso3.png"), this.f_97735_ + 71, this.f_97736_ + 32, 0, 0, 34, 18, 34, 18);
		if (InvPaso4Procedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/invpaso4.png"), this.f_97735_ + 71, this.f_97736_ + 32, 0, 0, 34, 18, 34, 18);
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
	 * The empty body replaces the superclass's label drawing, so none of its labels are drawn over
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
