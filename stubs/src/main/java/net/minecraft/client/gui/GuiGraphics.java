// Stand-in for Minecraft/Forge: GuiGraphics, recording each image, text and tooltip drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	// Host-only: what was drawn, in order.
	public final List<String> log = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() {
		return pose;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		// A missing texture throws here, where the game draws its missing-texture pattern.
		if (GuiGraphics.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		float[] p = pose.apply(x, y);
		log.add("image " + texture + " " + (int) p[0] + " " + (int) p[1] + " " + width + " " + height);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		if (text == null)
			return 0;
		float[] p = pose.apply(x, y);
		// Colour and shadow are not recorded.
		log.add("text " + text + " " + (int) p[0] + " " + (int) p[1]);
		return x + font.m_92895_(text);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		log.add("tooltip " + text.getString());
	}
}
