/*
 * Declares the mod's thirteen blocks as deferred entries in one Forge block register keyed by the
 * mod id. Each field is a handle whose constructor lambda runs only once the register is attached
 * to the mod event bus and the block registry event fires; until then, calling get() on a handle
 * fails. PerrylandModItems wraps every one of these handles in a block item, so the two lists move
 * together.
 */
package net.melmeria.perryland.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.block.AlejandritaBloqueBlock;
import net.melmeria.perryland.block.CajaMonedasBlock;
import net.melmeria.perryland.block.CitrinaBloqueBlock;
import net.melmeria.perryland.block.FusionadorBlock;
import net.melmeria.perryland.block.InvocadorBlock;
import net.melmeria.perryland.block.IolitaBloqueBlock;
import net.melmeria.perryland.block.KunzitaBloqueBlock;
import net.melmeria.perryland.block.PeridotoBloqueBlock;
import net.melmeria.perryland.block.ProteCarbonBlock;
import net.melmeria.perryland.block.ProteDiamanteBlock;
import net.melmeria.perryland.block.ProteHierroBlock;
import net.melmeria.perryland.block.ProteOroBlock;
import net.melmeria.perryland.block.TopacioBloqueBlock;

public class PerrylandModBlocks {
	/**
	 * Shared register for every block below, with names namespaced by PerrylandMod.MODID. A name
	 * used twice in the same register is rejected at registration, so each string here must be
	 * unique.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, PerrylandMod.MODID);
	/**
	 * The string is the block's registry path and should stay lowercase and unchanged, because the
	 * block item in PerrylandModItems derives its own name from this id. The supplier defers
	 * building CajaMonedasBlock until registration.
	 */
	public static final RegistryObject<Block> CAJA_MONEDAS = REGISTRY.register("caja_monedas", () -> new CajaMonedasBlock());
	public static final RegistryObject<Block> PROTE_CARBON = REGISTRY.register("prote_carbon", () -> new ProteCarbonBlock());
	public static final RegistryObject<Block> PROTE_HIERRO = REGISTRY.register("prote_hierro", () -> new ProteHierroBlock());
	public static final RegistryObject<Block> PROTE_ORO = REGISTRY.register("prote_oro", () -> new ProteOroBlock());
	public static final RegistryObject<Block> PROTE_DIAMANTE = REGISTRY.register("prote_diamante", () -> new ProteDiamanteBlock());
	public static final RegistryObject<Block> FUSIONADOR = REGISTRY.register("fusionador", () -> new FusionadorBlock());
	public static final RegistryObject<Block> ALEJANDRITA_BLOQUE = REGISTRY.register("alejandrita_bloque", () -> new AlejandritaBloqueBlock());
	public static final RegistryObject<Block> CITRINA_BLOQUE = REGISTRY.register("citrina_bloque", () -> new CitrinaBloqueBlock());
	public static final RegistryObject<Block> IOLITA_BLOQUE = REGISTRY.register("iolita_bloque", () -> new IolitaBloqueBlock());
	public static final RegistryObject<Block> KUNZITA_BLOQUE = REGISTRY.register("kunzita_bloque", () -> new KunzitaBloqueBlock());
	public static final RegistryObject<Block> PERIDOTO_BLOQUE = REGISTRY.register("peridoto_bloque", () -> new PeridotoBloqueBlock());
	public static final RegistryObject<Block> TOPACIO_BLOQUE = REGISTRY.register("topacio_bloque", () -> new TopacioBloqueBlock());
	/**
	 * Like every entry above, INVOCADOR has a matching block(...) line in PerrylandModItems; a new
	 * block here needs one there too, or it gets no item.
	 */
	public static final RegistryObject<Block> INVOCADOR = REGISTRY.register("invocador", () -> new InvocadorBlock());
}
