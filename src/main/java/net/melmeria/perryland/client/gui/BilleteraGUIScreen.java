/*
 * Draws a 176 by 184 panel with four image buttons in a two-by-two grid, a balance string and two
 * labels. Each button's drawing, tooltip and click action are gated by its own Mostrar*Procedure
 * check on the player, so the set of usable buttons can change from frame to frame. A click sends
 * a BilleteraGUIButtonMessage to the server with the button's id (0 to 3) and the container's x, y
 * and z. It then runs the same handler on the client. The buttons are also stored in the guistate
 * map shared with BilleteraGUIMenu.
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
import net.melmeria.perryland.network.BilleteraGUIButtonMessage;
import net.melmeria.perryland.procedures.MostrarBolsaProcedure;
import net.melmeria.perryland.procedures.MostrarCajaProcedure;
import net.melmeria.perryland.procedures.MostrarMonedaProcedure;
import net.melmeria.perryland.procedures.MostrarPilaProcedure;
import net.melmeria.perryland.procedures.SaldoProcedure;
import net.melmeria.perryland.world.inventory.BilleteraGUIMenu;

public class BilleteraGUIScreen extends AbstractContainerScreen<BilleteraGUIMenu> {
	/**
	 * This static map comes from BilleteraGUIMenu, so every screen of this type shares it. m_7856_
	 * writes its four buttons into it under "button:" keys, and a later run replaces the previous
	 * entries.
	 */
	private static final HashMap<String, Object> guistate = BilleteraGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These are assigned in m_7856_, so they stay null until that method has run.
	 */
	ImageButton imagebutton_retirarmoneda_rest;
	ImageButton imagebutton_retirarpila_rest;
	ImageButton imagebutton_retirarbolsa_rest;
	ImageButton imagebutton_retirarcaja_rest;

	/**
	 * The position and player are copied from the container, so the click handlers and the
	 * procedure checks can use them directly.
	 */
	public BilleteraGUIScreen(BilleteraGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 184 is also the size at which the background texture is drawn in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 184;
	}

	private static final ResourceLocation texture = new ResourceLocation("perryland:textures/screens/billetera_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltips are drawn after the widgets and m_280072_, so they appear on top. The hover
		// test is strict on both sides: with f_97735_ at 100, the first tooltip shows only for
		// mouseX 182 to 204. It is skipped whenever the procedure that hides the matching button
		// returns false.
		if (MostrarMonedaProcedure.execute(entity) && (mouseX > f_97735_ + 81 && mouseX < f_97735_ + 81 + 24) && (mouseY > f_97736_ + 36 && mouseY < f_97736_ + 36 + 24))
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.perryland.billetera_gui.tooltip_retira_una_moneda"), mouseX, mouseY);
		// The second column's zones start 35 pixels further right, at x offset 116, and the second
		// row's zones sit 30 pixels lower, at y offset 66. This matches the button grid built in
		// m_7856_.
		if (MostrarPilaProcedure.execute(entity) && (mouseX > f_97735_ + 116 && mouseX < f_97735_ + 116 + 24) && (mouseY > f_97736_ + 36 && mouseY < f_97736_ + 36 + 24))
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.perryland.billetera_gui.tooltip_retira_una_pila_que_equivale_a_1"), mouseX, mouseY);
		if (MostrarBolsaProcedure.execute(entity) && (mouseX > f_97735_ + 81 && mouseX < f_97735_ + 81 + 24) && (mouseY > f_97736_ + 66 && mouseY < f_97736_ + 66 + 24))
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.perryland.billetera_gui.tooltip_retira_una_bolsa_que_equivale_a"), mouseX, mouseY);
		if (MostrarCajaProcedure.execute(entity) && (mouseX > f_97735_ + 116 && mouseX < f_97735_ + 116 + 24) && (mouseY > f_97736_ + 66 && mouseY < f_97736_ + 66 + 24))
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.perryland.billetera_gui.tooltip_retira_una_caja_que_equivale_a_1"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Tint is reset and blending is enabled so that textures with transparency composite over
		// the screen. Blending is switched off again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Each _dis image is drawn at a button's exact position and size, so whenever that button
		// skips drawing itself, this image shows in its place.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/retmoneda_dis.png"), this.f_97735_ + 81, this.f_97736_ + 36, 0, 0, 26, 24, 26, 24);

		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/retpila_dis.png"), this.f_97735_ + 116, this.f_97736_ + 36, 0, 0, 26, 24, 26, 24);

		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/retbolsa_dis.png"), this.f_97735_ + 81, this.f_97736_ + 66, 0, 0, 26, 24, 26, 24);

		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/retcaja_dis.png"), this.f_97735_ + 116, this.f_97736_ + 66, 0, 0, 26, 24, 26, 24);

		// The title is drawn 21 pixels above the panel; 32 plus its width of 144 reaches 176, so
		// it ends flush with the panel's right edge.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/titulo_banco.png"), this.f_97735_ + 32, this.f_97736_ + -21, 0, 0, 144, 24, 144, 24);

		// The tab image sits outside the panel, spanning x offsets -80 to 0 and y offsets 31 to
		// 59. The balance text drawn in m_280003_ at -56, 41 falls inside it.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/tabs_din.png"), this.f_97735_ + -80, this.f_97736_ + 31, 0, 0, 80, 28, 80, 28);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true stops the parent handler from also acting on Escape.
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
		// Coordinates here are relative to the panel, so x -56 places the balance left of it, over
		// the tab image. SaldoProcedure runs every frame, so the text follows changes without
		// reopening the screen.
		guiGraphics.m_280056_(this.f_96547_, SaldoProcedure.execute(entity), -56, 41, -11141291, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.perryland.billetera_gui.label_consignar"), 25, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.perryland.billetera_gui.label_retirar"), 25, 43, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is 26 by 24, at the same spot as the first _dis image. Its texture region
		// starts at 0,0 with a hover offset of 24 on a 26 by 48 image, so the two 24-high states
		// are stacked in that file.
		this.imagebutton_retirarmoneda_rest = new ImageButton(this.f_97735_ + 81, this.f_97736_ + 36, 26, 24, 0, 0, 24, new ResourceLocation("perryland:textures/screens/atlas/imagebutton_retirarmoneda_rest.png"), 26, 48, e -> {
			// The check is repeated here because the override below only stops the button from
			// drawing; the button is still added as a widget and can still be clicked.
			if (MostrarMonedaProcedure.execute(entity)) {
				// The server receives id 0 first, then the same handler runs locally, so these ids
				// must stay in step with BilleteraGUIButtonMessage.
				PerrylandMod.PACKET_HANDLER.sendToServer(new BilleteraGUIButtonMessage(0, x, y, z));
				BilleteraGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				// Skipping super leaves the button undrawn, so the _dis image beneath it stays
				// visible.
				if (MostrarMonedaProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
				}
			}
		};
		// The button is stored in guistate, then passed to m_142416_; each of the following
		// buttons repeats these two steps.
		guistate.put("button:imagebutton_retirarmoneda_rest", imagebutton_retirarmoneda_rest);
		this.m_142416_(imagebutton_retirarmoneda_rest);
		// This button has id 1 and is gated by MostrarPilaProcedure; it sits 35 pixels right of
		// the first.
		this.imagebutton_retirarpila_rest = new ImageButton(this.f_97735_ + 116, this.f_97736_ + 36, 26, 24, 0, 0, 24, new ResourceLocation("perryland:textures/screens/atlas/imagebutton_retirarpila_rest.png"), 26, 48, e -> {
			if (MostrarPilaProcedure.execute(entity)) {
				PerrylandMod.PACKET_HANDLER.sendToServer(new BilleteraGUIButtonMessage(1, x, y, z));
				BilleteraGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				if (MostrarPilaProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
				}
			}
		};
		guistate.put("button:imagebutton_retirarpila_rest", imagebutton_retirarpila_rest);
		this.m_142416_(imagebutton_retirarpila_rest);
		// This button has id 2 and is gated by MostrarBolsaProcedure; it sits 30 pixels below the
		// first.
		this.imagebutton_retirarbolsa_rest = new ImageButton(this.f_97735_ + 81, this.f_97736_ + 66, 26, 24, 0, 0, 24, new ResourceLocation("perryland:textures/screens/atlas/imagebutton_retirarbolsa_rest.png"), 26, 48, e -> {
			if (MostrarBolsaProcedure.execute(entity)) {
				PerrylandMod.PACKET_HANDLER.sendToServer(new BilleteraGUIButtonMessage(2, x, y, z));
				BilleteraGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				if (MostrarBolsaProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
				}
			}
		};
		guistate.put("button:imagebutton_retirarbolsa_rest", imagebutton_retirarbolsa_rest);
		this.m_142416_(imagebutton_retirarbolsa_rest);
		// This button has id 3 and is gated by MostrarCajaProcedure; it sits diagonally from the
		// first, at offset 116, 66.
		this.imagebutton_retirarcaja_rest = new ImageButton(this.f_97735_ + 116, this.f_97736_ + 66, 26, 24, 0, 0, 24, new ResourceLocation("perryland:textures/screens/atlas/imagebutton_retirarcaja_rest.png"), 26, 48, e -> {
			if (MostrarCajaProcedure.execute(entity)) {
				PerrylandMod.PACKET_HANDLER.sendToServer(new BilleteraGUIButtonMessage(3, x, y, z));
				BilleteraGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
				if (MostrarCajaProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
				}
			}
		};
		guistate.put("button:imagebutton_retirarcaja_rest", imagebutton_retirarcaja_rest);
		this.m_142416_(imagebutton_retirarcaja_rest);
	}
}
