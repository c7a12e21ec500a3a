/*
 * Declares the block entity types for the two inventory blocks, each tied to its block and
 * constructor, through a deferred register that PerrylandMod attaches to the mod bus.
 */
package net.melmeria.perryland.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.block.entity.FusionadorBlockEntity;
import net.melmeria.perryland.block.entity.InvocadorBlockEntity;

public class PerrylandModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, PerrylandMod.MODID);
	public static final RegistryObject<BlockEntityType<?>> FUSIONADOR = register("fusionador", PerrylandModBlocks.FUSIONADOR, FusionadorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> INVOCADOR = register("invocador", PerrylandModBlocks.INVOCADOR, InvocadorBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The block is read with get() inside the supplier, so it is looked up only when the
		// registry event fires; the null is the data fixer type.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
