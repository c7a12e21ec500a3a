// Stand-in for Minecraft/Forge: the block a click hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
	private final BlockPos pos;
	public BlockHitResult(BlockPos pos) { this.pos = pos; }
}