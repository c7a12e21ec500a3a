// Stand-in for Minecraft/Forge: the item of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
	public String m_5524_() { return super.m_5524_().replaceFirst("item", "block"); }
}