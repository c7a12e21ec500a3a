// Stand-in for Minecraft/Forge: the vanilla blocks the mod and its jobs name, under their real ids.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Water and the crops are plain blocks, not liquid or crop blocks; crops only carry an age
	 * property.
	 */
	public static final Block f_50016_ = reg("air"), f_50069_ = reg("stone"), f_50493_ = reg("dirt"), f_50440_ = reg("grass_block"), f_152481_ = reg("dirt_path"),
			f_50093_ = reg("farmland"), f_49990_ = reg("water"), f_50092_ = crop("wheat", 7);
	static {
		crop("beetroots", 3);
		crop("carrots", 7);
		crop("potatoes", 7);
	}
	private static Block reg(String id) { return ForgeRegistries.BLOCKS.register("minecraft:" + id, new Block(BlockBehaviour.Properties.m_284310_())); }
	private static Block crop(String id, int max) {
		IntegerProperty age = IntegerProperty.m_61631_("age", 0, max);
		return ForgeRegistries.BLOCKS.register("minecraft:" + id, new Block(BlockBehaviour.Properties.m_284310_()) {
			protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(age); }
		});
	}
}
