/*
 * Shows a 203×186 job screen for a TrabajoGUIMenu, drawing a background with four extra textures,
 * three procedure-computed labels and a contract tooltip. Each of its three image buttons is tied
 * to its own Mostrar procedure. That procedure is checked both when the button draws and when it
 * is clicked, so a button the procedure rejects is neither drawn nor sends anything. Accepted
 * clicks send a TrabajoGUIButtonMessage with index 0, 1 or 2 to the server and run
 * handleButtonAction locally with the same player and x, y, z copied from the menu in the
 * constructor.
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
import net.melmeria.perryland.network.TrabajoGUIButtonMessage;
import net.melmeria.perryland.procedures.CargayCicloContractualProcedure;
import net.melmeria.perryland.procedures.MostrarFirmarProcedure;
import net.melmeria.perryland.procedures.MostrarRecibirPagoProcedure;
import net.melmeria.perryland.procedures.MostrarRenuncarProcedure;
import net.melmeria.perryland.procedures.SalarioProcedure;
import net.melmeria.perryland.procedures.SaldoProcedure;
import net.melmeria.perryland.procedures.TrabajoActivoProcedure;
import net.melmeria.perryland.world.inventory.TrabajoGUIMenu;

public class TrabajoGUIScreen extends AbstractContainerScreen<TrabajoGUIMenu> {
	private final static HashMap<String, Object> guistate = TrabajoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_botonrecibirpago_rest;
	ImageButton imagebutton_botonfirmar_rest;
	ImageButton imagebutton_botonrenunciar_rest;

	public TrabajoGUIScreen(TrabajoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 203;
		this.f_97727_ = 186;
	}

	private static final ResourceLocation texture = new ResourceLocation("perryland:textures/screens/trabajo_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover area is the interior of a 24-pixel square at offset (111, 28); its edge pixels
		// are excluded because the comparisons are strict. The tooltip text is the same
		// CargayCicloContractualProcedure result that MenuGUIScreen shows.
		if (mouseX > this.f_97735_ + 111 && mouseX < this.f_97735_ + 135 && mouseY > this.f_97736_ + 28 && mouseY < this.f_97736_ + 52) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(CargayCicloContractualProcedure.execute(entity)), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/overlaytrabajo.png"), this.f_97735_ + 6, this.f_97736_ + 5, 0, 0, 189, 93, 189, 93);
		// The 80-wide tab image starts 80 pixels left of the panel, so it ends exactly at the
		// panel's left edge.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/tabs_din.png"), this.f_97735_ + -80, this.f_97736_ + 32, 0, 0, 80, 28, 80, 28);
		// The 24-pixel-tall title starts 21 pixels above the panel, so its bottom 3 rows overlap
		// the panel's top. Later draws cover earlier ones, so the title lies over the background.
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/titulo_trabajo.png"), this.f_97735_ + 59, this.f_97736_ + -21, 0, 0, 144, 24, 144, 24);
		guiGraphics.m_280163_(new ResourceLocation("perryland:textures/screens/trabajo_item_overlay.png"), this.f_97735_ + 94, this.f_97736_ + 7, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		guiGraphics.m_280056_(this.f_96547_, TrabajoActivoProcedure.execute(entity), 127, 38, -11141291, false);
		// A negative x places the balance on the same side of the panel as the tab image drawn at
		// −80. All three strings are recomputed each frame.
		guiGraphics.m_280056_(this.f_96547_, SaldoProcedure.execute(entity), -55, 42, -11141291, false);
		guiGraphics.m_280056_(this.f_96547_, SalarioProcedure.execute(entity), 79, 59, -11141291, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The anonymous subclass overrides the button's drawing method so that it draws only while
		// MostrarRecibirPagoProcedure returns true. The button stays registered either way, so the
		// click lambda repeats the same check before sending index 0. The 72×40 sheet holds two
		// 20-pixel rows for the 72×20 button.
		imagebutton_botonrecibirpago_rest = new ImageButton(this.f_97735_ + 10, this.f_97736_ + 74, 72, 20, 0, 0, 20,
				new ResourceLocation("perryland:textures/screens/atlas/imagebutton_botonrecibirpago_rest.png"), 72, 40, e -> {
			if (MostrarRecibirPagoProcedure.execute(entity)) {
				PerrylandMod.PACKET_HANDLER.sendToServer(new TrabajoGUIButtonMessage(0, x, y, z));
				TrabajoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// This check is evaluated every frame, so visibility follows whatever the
				// procedure returns at that moment, without m_7856_ running again.
				if (MostrarRecibirPagoProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_botonrecibirpago_rest", imagebutton_botonrecibirpago_rest);
		this.m_142416_(imagebutton_botonrecibirpago_rest);
		// Same gated pattern with MostrarFirmarProcedure and index 1. Its right edge, 153 + 42 =
		// 195, is where the overlay (6 + 189) ends.
		imagebutton_botonfirmar_rest = new ImageButton(this.f_97735_ + 153, this.f_97736_ + 5, 42, 20, 0, 0, 20,
				new ResourceLocation("perryland:textures/screens/atlas/imagebutton_botonfirmar_rest.png"), 42, 40, e -> {
			if (MostrarFirmarProcedure.execute(entity)) {
				PerrylandMod.PACKET_HANDLER.sendToServer(new TrabajoGUIButtonMessage(1, x, y, z));
				TrabajoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (MostrarFirmarProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_botonfirmar_rest", imagebutton_botonfirmar_rest);
		this.m_142416_(imagebutton_botonfirmar_rest);
		// Same pattern with MostrarRenuncarProcedure and index 2. It shares y 74 with the pay
		// button and starts 8 pixels after that button's right edge (10 + 72 = 82).
		imagebutton_botonrenunciar_rest = new ImageButton(this.f_97735_ + 90, this.f_97736_ + 74, 60, 20, 0, 0, 20,
				new ResourceLocation("perryland:textures/screens/atlas/imagebutton_botonrenunciar_rest.png"), 60, 40, e -> {
			if (MostrarRenuncarProcedure.execute(entity)) {
				PerrylandMod.PACKET_HANDLER.sendToServer(new TrabajoGUIButtonMessage(2, x, y, z));
				TrabajoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (MostrarRenuncarProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_botonrenunciar_rest", imagebutton_botonrenunciar_rest);
		this.m_142416_(imagebutton_botonrenunciar_rest);
	}
}
