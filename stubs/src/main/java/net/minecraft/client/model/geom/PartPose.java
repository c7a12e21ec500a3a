// Stand-in for Minecraft/Forge: where a part sits in its parent (no geometry is drawn, so it is not kept).
package net.minecraft.client.model.geom;

public class PartPose {
	public static PartPose m_171419_(float x, float y, float z) {
		return new PartPose();
	}
}
