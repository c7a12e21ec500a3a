// Stand-in for Minecraft/Forge: a vertex sink; nothing is rasterised, so it takes no vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
