/*
 * Shows a 234 by 210 panel holding sixteen text buttons and no labels. Each button sends a
 * DropGUIButtonMessage to the server with its fixed id (0 to 15) and the container's x, y and z.
 * It then calls the same handler on the client, so what a button does is decided in that message
 * class. No button is gated: all of them always draw and always act. They are also stored in the
 * guistate map shared with DropGUIMenu under "button:" keys.
 */
package net.melmeria.perryland.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.network.DropGUIButtonMessage;
import net.melmeria.perryland.world.inventory.DropGUIMenu;

public class DropGUIScreen extends AbstractContainerScreen<DropGUIMenu> {
	/**
	 * This static map comes from DropGUIMenu and is shared by every instance. m_7856_ overwrites
	 * the sixteen "button:" entries each time it runs.
	 */
	private static final HashMap<String, Object> guistate = DropGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * All sixteen fields are assigned in m_7856_ and stay null until then.
	 */
	Button button_au;
	Button button_empty;
	Button button_caja;
	Button button_cre;
	Button button_surv;
	Button button_op;
	Button button_deop;
	Button button_neth;
	Button button_ender;
	Button button_diam;
	Button button_xp;
	Button button_esm;
	Button button_auhue;
	Button button_creg;
	Button button_com;
	Button button_autp;

	/**
	 * Position and player are copied from the container; x, y and z are the values every button
	 * sends.
	 */
	public DropGUIScreen(DropGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This width and height are also the size at which drop_gui.png is drawn in m_7286_.
		this.f_97726_ = 234;
		this.f_97727_ = 210;
	}

	private static final ResourceLocation texture = new ResourceLocation("perryland:textures/screens/drop_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This only does the default drawing; the screen adds no tooltips.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// A single draw covers the whole panel, and the texture is treated as exactly 234 by 210.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true keeps the parent handler from also acting on Escape.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// The screen closes through m_6915_ on the player reached via f_96541_, instead of
			// through the parent's Escape handling.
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
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Ids do not follow screen order: id 2 sits in the row at y 110 while id 3 is in the row
		// at y 74, so the handler's branches must be matched by id, not by position. Rows lie at y
		// offsets 11, 38, 74, 110, 137 and 164, and every button is 20 high.
		super.m_7856_();
		this.button_au = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_au"), e -> {
			// The message is sent first so the server acts on id 0, then the handler runs on the
			// client with the same arguments.
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(0, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 11, 35, 20).m_253136_();
		// The button is stored in guistate, then passed to m_142416_; every button below repeats
		// these two steps.
		guistate.put("button:button_au", button_au);
		this.m_142416_(button_au);
		this.button_empty = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_empty"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(1, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 38, 35, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		this.button_caja = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_caja"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(2, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 110, 46, 20).m_253136_();
		guistate.put("button:button_caja", button_caja);
		this.m_142416_(button_caja);
		// This button spans x 10 to 50 in the y 74 row, ending before the next button at 55.
		this.button_cre = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_cre"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(3, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 74, 40, 20).m_253136_();
		guistate.put("button:button_cre", button_cre);
		this.m_142416_(button_cre);
		this.button_surv = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_surv"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(4, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 55, this.f_97736_ + 74, 46, 20).m_253136_();
		guistate.put("button:button_surv", button_surv);
		this.m_142416_(button_surv);
		this.button_op = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_op"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(5, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 109, this.f_97736_ + 74, 35, 20).m_253136_();
		guistate.put("button:button_op", button_op);
		this.m_142416_(button_op);
		// Its right edge, 154 plus 46, is 200, the furthest any button reaches, so every button
		// stays inside the 234 width.
		this.button_deop = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_deop"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(6, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 154, this.f_97736_ + 74, 46, 20).m_253136_();
		guistate.put("button:button_deop", button_deop);
		this.m_142416_(button_deop);
		// The y 137 row holds ids 7, 8 and 10, spanning 10 to 56, 64 to 115 and 127 to 162.
		this.button_neth = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_neth"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(7, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 137, 46, 20).m_253136_();
		guistate.put("button:button_neth", button_neth);
		this.m_142416_(button_neth);
		this.button_ender = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_ender"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(8, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 64, this.f_97736_ + 137, 51, 20).m_253136_();
		guistate.put("button:button_ender", button_ender);
		this.m_142416_(button_ender);
		this.button_diam = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_diam"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(9, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 109, this.f_97736_ + 110, 46, 20).m_253136_();
		guistate.put("button:button_diam", button_diam);
		this.m_142416_(button_diam);
		this.button_xp = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_xp"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(10, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ + 127, this.f_97736_ + 137, 35, 20).m_253136_();
		guistate.put("button:button_xp", button_xp);
		this.m_142416_(button_xp);
		this.button_esm = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_esm"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(11, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).m_252987_(this.f_97735_ + 64, this.f_97736_ + 110, 40, 20).m_253136_();
		guistate.put("button:button_esm", button_esm);
		this.m_142416_(button_esm);
		// Id 12 joins the top row between the other two; that row spans 10 to 45, 55 to 106 and
		// 118 to 164.
		this.button_auhue = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_auhue"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(12, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).m_252987_(this.f_97735_ + 55, this.f_97736_ + 11, 51, 20).m_253136_();
		guistate.put("button:button_auhue", button_auhue);
		this.m_142416_(button_auhue);
		// Id 13 is the only button in the lowest row, at y 164.
		this.button_creg = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_creg"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(13, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).m_252987_(this.f_97735_ + 10, this.f_97736_ + 164, 51, 20).m_253136_();
		guistate.put("button:button_creg", button_creg);
		this.m_142416_(button_creg);
		// At 56 pixels, this is the widest button; it sits next to id 1 in the second row.
		this.button_com = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_com"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(14, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).m_252987_(this.f_97735_ + 55, this.f_97736_ + 38, 56, 20).m_253136_();
		guistate.put("button:button_com", button_com);
		this.m_142416_(button_com);
		// Id 15 closes the top row; the ids in use run from 0 to 15, with none skipped or
		// repeated.
		this.button_autp = Button.m_253074_(Component.m_237115_("gui.perryland.drop_gui.button_autp"), e -> {
			PerrylandMod.PACKET_HANDLER.sendToServer(new DropGUIButtonMessage(15, x, y, z));
			DropGUIButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).m_252987_(this.f_97735_ + 118, this.f_97736_ + 11, 46, 20).m_253136_();
		guistate.put("button:button_autp", button_autp);
		this.m_142416_(button_autp);
	}
}
