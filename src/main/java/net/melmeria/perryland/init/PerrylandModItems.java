/*
 * Declares every item of the mod in one deferred item register: standalone items built by their
 * own classes, three spawn eggs tied to entity handles, and a block item for each block handle
 * through block(...). Every constructor runs inside a supplier, so nothing is built until the item
 * registry event. Forge fires that after blocks, which is what lets block.get() resolve inside the
 * helper's supplier. Field order is the order in which entries are added to the register.
 */
package net.melmeria.perryland.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.melmeria.perryland.PerrylandMod;
import net.melmeria.perryland.item.AlejandritaItem;
import net.melmeria.perryland.item.AlmaItem;
import net.melmeria.perryland.item.BolsaMonedasItem;
import net.melmeria.perryland.item.CetroAlbaItem;
import net.melmeria.perryland.item.CetroDestinoItem;
import net.melmeria.perryland.item.CetroPasadoItem;
import net.melmeria.perryland.item.CetroRegresoItem;
import net.melmeria.perryland.item.CetroVinculoItem;
import net.melmeria.perryland.item.CitrinaItem;
import net.melmeria.perryland.item.ClusterAlmasItem;
import net.melmeria.perryland.item.ContratoCazadorItem;
import net.melmeria.perryland.item.ContratoCocineroItem;
import net.melmeria.perryland.item.ContratoConstructorItem;
import net.melmeria.perryland.item.ContratoGranjeroItem;
import net.melmeria.perryland.item.ContratoHerreroItem;
import net.melmeria.perryland.item.ContratoLenadorItem;
import net.melmeria.perryland.item.ContratoMineroItem;
import net.melmeria.perryland.item.ContratoPescadorItem;
import net.melmeria.perryland.item.GemaLuzItem;
import net.melmeria.perryland.item.IolitaItem;
import net.melmeria.perryland.item.KunzitaItem;
import net.melmeria.perryland.item.MasaMadreItem;
import net.melmeria.perryland.item.MonedaItem;
import net.melmeria.perryland.item.PanCrudoItem;
import net.melmeria.perryland.item.PanMadreItem;
import net.melmeria.perryland.item.PeridotoItem;
import net.melmeria.perryland.item.PilaMonedasItem;
import net.melmeria.perryland.item.TopacioItem;

public class PerrylandModItems {
	/**
	 * Registry names must be unique across all entries, including the ones block(...) derives from
	 * block ids, so a standalone item named after a block would clash with that block's item.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, PerrylandMod.MODID);
	public static final RegistryObject<Item> MONEDA = REGISTRY.register("moneda", () -> new MonedaItem());
	public static final RegistryObject<Item> PILA_MONEDAS = REGISTRY.register("pila_monedas", () -> new PilaMonedasItem());
	public static final RegistryObject<Item> BOLSA_MONEDAS = REGISTRY.register("bolsa_monedas", () -> new BolsaMonedasItem());
	/**
	 * The coin family's placeable form; its item name comes from the block id, so renaming the
	 * block in PerrylandModBlocks renames this item too.
	 */
	public static final RegistryObject<Item> CAJA_MONEDAS = block(PerrylandModBlocks.CAJA_MONEDAS);
	public static final RegistryObject<Item> PAN_MADRE = REGISTRY.register("pan_madre", () -> new PanMadreItem());
	public static final RegistryObject<Item> PAN_CRUDO = REGISTRY.register("pan_crudo", () -> new PanCrudoItem());
	public static final RegistryObject<Item> MASA_MADRE = REGISTRY.register("masa_madre", () -> new MasaMadreItem());
	public static final RegistryObject<Item> ALMA = REGISTRY.register("alma", () -> new AlmaItem());
	public static final RegistryObject<Item> CLUSTER_ALMAS = REGISTRY.register("cluster_almas", () -> new ClusterAlmasItem());
	/**
	 * The four PROTE block items follow their block handles in the same order as
	 * PerrylandModBlocks; each is a plain BlockItem.
	 */
	public static final RegistryObject<Item> PROTE_CARBON = block(PerrylandModBlocks.PROTE_CARBON);
	public static final RegistryObject<Item> PROTE_HIERRO = block(PerrylandModBlocks.PROTE_HIERRO);
	public static final RegistryObject<Item> PROTE_ORO = block(PerrylandModBlocks.PROTE_ORO);
	public static final RegistryObject<Item> PROTE_DIAMANTE = block(PerrylandModBlocks.PROTE_DIAMANTE);
	public static final RegistryObject<Item> FUSIONADOR = block(PerrylandModBlocks.FUSIONADOR);
	/**
	 * Six gem items under bare names such as "alejandrita"; their blocks end in "_bloque", so the
	 * gem and its block item never share a name.
	 */
	public static final RegistryObject<Item> ALEJANDRITA = REGISTRY.register("alejandrita", () -> new AlejandritaItem());
	public static final RegistryObject<Item> CITRINA = REGISTRY.register("citrina", () -> new CitrinaItem());
	public static final RegistryObject<Item> TOPACIO = REGISTRY.register("topacio", () -> new TopacioItem());
	public static final RegistryObject<Item> PERIDOTO = REGISTRY.register("peridoto", () -> new PeridotoItem());
	public static final RegistryObject<Item> IOLITA = REGISTRY.register("iolita", () -> new IolitaItem());
	public static final RegistryObject<Item> KUNZITA = REGISTRY.register("kunzita", () -> new KunzitaItem());
	public static final RegistryObject<Item> GEMA_LUZ = REGISTRY.register("gema_luz", () -> new GemaLuzItem());
	/**
	 * ForgeSpawnEggItem takes the entity RegistryObject itself, not the built type, so the type is
	 * looked up lazily after registration. The two ints are the egg's colours, and both OSCURO
	 * eggs pass the same third value.
	 */
	public static final RegistryObject<Item> OSCURO_ALFA_SPAWN_EGG = REGISTRY.register("oscuro_alfa_spawn_egg",
			() -> new ForgeSpawnEggItem(PerrylandModEntities.OSCURO_ALFA, -39322, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> OSCURO_OMEGA_SPAWN_EGG = REGISTRY.register("oscuro_omega_spawn_egg",
			() -> new ForgeSpawnEggItem(PerrylandModEntities.OSCURO_OMEGA, -3407821, -16777216, new Item.Properties()));
	/**
	 * Block items for the six gem blocks and INVOCADOR, all with default properties, so any
	 * behaviour beyond placing the block lives in the block classes.
	 */
	public static final RegistryObject<Item> ALEJANDRITA_BLOQUE = block(PerrylandModBlocks.ALEJANDRITA_BLOQUE);
	public static final RegistryObject<Item> CITRINA_BLOQUE = block(PerrylandModBlocks.CITRINA_BLOQUE);
	public static final RegistryObject<Item> IOLITA_BLOQUE = block(PerrylandModBlocks.IOLITA_BLOQUE);
	public static final RegistryObject<Item> KUNZITA_BLOQUE = block(PerrylandModBlocks.KUNZITA_BLOQUE);
	public static final RegistryObject<Item> PERIDOTO_BLOQUE = block(PerrylandModBlocks.PERIDOTO_BLOQUE);
	public static final RegistryObject<Item> TOPACIO_BLOQUE = block(PerrylandModBlocks.TOPACIO_BLOQUE);
	public static final RegistryObject<Item> INVOCADOR = block(PerrylandModBlocks.INVOCADOR);
	/**
	 * Five CETRO items, each its own class with default registration; nothing here links them to
	 * blocks or entities.
	 */
	public static final RegistryObject<Item> CETRO_DESTINO = REGISTRY.register("cetro_destino", () -> new CetroDestinoItem());
	public static final RegistryObject<Item> CETRO_VINCULO = REGISTRY.register("cetro_vinculo", () -> new CetroVinculoItem());
	public static final RegistryObject<Item> CETRO_REGRESO = REGISTRY.register("cetro_regreso", () -> new CetroRegresoItem());
	public static final RegistryObject<Item> CETRO_ALBA = REGISTRY.register("cetro_alba", () -> new CetroAlbaItem());
	public static final RegistryObject<Item> CETRO_PASADO = REGISTRY.register("cetro_pasado", () -> new CetroPasadoItem());
	/**
	 * Eight CONTRATO items, one class each, registered like the other standalone items with no
	 * block or entity tie.
	 */
	public static final RegistryObject<Item> CONTRATO_MINERO = REGISTRY.register("contrato_minero", () -> new ContratoMineroItem());
	public static final RegistryObject<Item> CONTRATO_GRANJERO = REGISTRY.register("contrato_granjero", () -> new ContratoGranjeroItem());
	public static final RegistryObject<Item> CONTRATO_LENADOR = REGISTRY.register("contrato_lenador", () -> new ContratoLenadorItem());
	public static final RegistryObject<Item> CONTRATO_CAZADOR = REGISTRY.register("contrato_cazador", () -> new ContratoCazadorItem());
	public static final RegistryObject<Item> CONTRATO_HERRERO = REGISTRY.register("contrato_herrero", () -> new ContratoHerreroItem());
	public static final RegistryObject<Item> CONTRATO_COCINERO = REGISTRY.register("contrato_cocinero", () -> new ContratoCocineroItem());
	public static final RegistryObject<Item> CONTRATO_PESCADOR = REGISTRY.register("contrato_pescador", () -> new ContratoPescadorItem());
	public static final RegistryObject<Item> CONTRATO_CONSTRUCTOR = REGISTRY.register("contrato_constructor", () -> new ContratoConstructorItem());
	/**
	 * Last entry, and the only egg for a CREATURE type; it resolves PerrylandModEntities.AURORA
	 * lazily like the other two eggs, with its own pair of colour ints.
	 */
	public static final RegistryObject<Item> AURORA_SPAWN_EGG = REGISTRY.register("aurora_spawn_egg",
			() -> new ForgeSpawnEggItem(PerrylandModEntities.AURORA, -12338732, -792352, new Item.Properties()));

	/**
	 * Turns a block handle into a BlockItem registered under the name m_135815_ gives for the
	 * block's id. getId() can be called at class load because a RegistryObject knows its id before
	 * registration. block.get() must stay inside the supplier, because the block exists only after
	 * the block registry event.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
