/*
 * Checks that the console host loads the mod into the Forge registries, answers its commands and
 * resolves every display name. Each test constructs a ConsoleHost first. loadMod then gives a
 * summary line that is compared exactly, and the registries, attribute table and key mappings are
 * queried directly.
 */
package net.melmeria.perryland;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import standin.ConsoleHost;

// The host loads the mod the way the game does, and the commands answer through it.
class LoadingTest {
	private static void has(IForgeRegistry<?> registry, String... ids) {
		// Looks each id up under the perryland namespace; a failure message names the registry and
		// the id.
		for (String id : ids)
			assertNotNull(registry.getValue(new ResourceLocation("perryland", id)), registry.name + " " + id);
	}

	@Test
	void hostRegistersEveryEntryById() throws Exception {
		new ConsoleHost();
		// Compared as one exact string, so adding or removing any entry changes this line.
		assertEquals("Loaded perryland: 13 blocks, 44 items, 3 entity types (3 with attributes), 8 menu types, 1 sounds, 8 screen factories, 3 entity renderers, 1 model layers, keys [key.perryland.tecla_menu]",
				ConsoleHost.loadMod());
		has(ForgeRegistries.BLOCKS, "caja_monedas", "prote_diamante", "fusionador", "invocador", "topacio_bloque");
		has(ForgeRegistries.ITEMS, "moneda", "caja_monedas", "fusionador", "gema_luz", "cetro_alba", "contrato_constructor", "aurora_spawn_egg");
		has(ForgeRegistries.ENTITY_TYPES, "aurora", "oscuro_alfa", "oscuro_omega");
		has(ForgeRegistries.MENU_TYPES, "menu_gui", "billetera_gui", "herrero_gui", "drop_gui");
		has(ForgeRegistries.SOUND_EVENTS, "oscuroinvocado");
		// Each of the three entity types must have registered attributes.
		for (String id : List.of("aurora", "oscuro_alfa", "oscuro_omega"))
			assertTrue(EntityAttributeCreationEvent.ATTRIBUTES.containsKey(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("perryland", id))), id);
		assertEquals(77, KeyMapping.ALL.get("key.perryland.tecla_menu").key);
	}

	@Test
	void commandsAnswerAndBadInputIsReported() {
		ConsoleHost host = new ConsoleHost();
		// /saldo Dev answers with three chat lines.
		assertEquals(3, host.run("/saldo Dev").lines().filter(l -> l.startsWith("[chat] ")).count());
		assertTrue(host.run("/setsaldo").contains("Unknown or incomplete command"));
		// A complete /setsaldo prints nothing, and the balance then reads 9.0.
		assertTrue(host.run("/setsaldo Dev 9").isEmpty());
		assertTrue(host.run("/saldo Dev").contains("Variable: 9.0"));
	}

	// Every item, block and entity of the mod shows its name, read off its id; a block's item shows its block's.
	@Test
	void everyEntryShowsItsName() {
		assertTrue(new ConsoleHost().run("tooltip contrato_cazador").startsWith("Contrato Cazador\n"));
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys())
			if (id.m_135827_().equals("perryland"))
				assertFalse(new ItemStack(ForgeRegistries.ITEMS.getValue(id)).m_41786_().getString().contains("perryland"), id.toString());
		for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys())
			if (id.m_135827_().equals("perryland"))
				assertFalse(Component.m_237115_("block.perryland." + id.m_135815_()).getString().contains("perryland"), id.toString());
		assertEquals("Oscuro Alfa", ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("perryland", "oscuro_alfa")).m_20676_().getString());
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys())
			if (id.m_135827_().equals("perryland"))
				assertFalse(ForgeRegistries.ENTITY_TYPES.getValue(id).m_20676_().getString().contains("perryland"), id.toString());
	}
}
