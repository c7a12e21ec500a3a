/*
 * Drives the mod's blocks and scepters through the console host's text commands, such as setblock,
 * useon, slot, tick, screen and where, and asserts on the text each one returns. Each test starts
 * its own host. The helpers place and open a fusionador at 0 64 0, fill slots from 0 upward with
 * gems, and set a destination before using the destino scepter. The save test reads block entities
 * and their item capability directly.
 */
package net.melmeria.perryland;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.melmeria.perryland.block.entity.FusionadorBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import standin.ConsoleHost;

/** The fusionador, the invocador, the scepters and the Cazador contract, through the console host. */
class BlocksAndItemsTest {
	/**
	 * The gem order the fusion accepts; slot i gets GEMAS[i].
	 */
	private static final String[] GEMAS = {"alejandrita", "citrina", "topacio", "peridoto", "iolita", "kunzita"};

	private static ConsoleHost fusionador() {
		ConsoleHost host = new ConsoleHost();
		host.run("setblock 0 64 0 perryland:fusionador");
		host.run("useon 0 64 0");
		return host;
	}

	private static void gemas(ConsoleHost host, String... gemas) {
		for (int i = 0; i < gemas.length; i++)
			host.run("slot " + i + " " + gemas[i]);
	}

	@Test
	void fusionadorFusesTheSixGemsIntoAGemaLuz() {
		ConsoleHost host = fusionador();
		assertTrue(host.run("screen").contains("fusionador_gui.png"));
		gemas(host, GEMAS);
		host.run("tick 1");
		String s = host.run("screen");
		assertTrue(s.contains("overlay1.png") && !s.contains("overlay2.png"), s);
		// Timeline traced: overlay1 shows alone after 1 tick, overlay2 shows by tick 100, and by
		// tick 200 the gema_luz is given and overlay1 is gone.
		host.run("tick 99");
		assertTrue(host.run("screen").contains("overlay2.png"));
		host.run("tick 100");
		String w = host.run("where");
		assertTrue(w.contains("gema_luz"), w);
		assertFalse(host.run("screen").contains("overlay1.png"));
	}

	// The fusionador's slots are written into its saved tag and read back.
	@Test
	void fusionadorKeepsItsSlotsThroughASave() {
		ConsoleHost host = fusionador();
		host.run("slot 0 alejandrita 3");
		host.run("slot 2 topacio");
		BlockEntity saved = host.dev().m_9236_().m_7702_(new BlockPos(0, 64, 0));
		// A fresh entity at the same position and state loads the first one's saved tag, so
		// matching stacks show that saving and loading agree.
		FusionadorBlockEntity loaded = new FusionadorBlockEntity(saved.m_58899_(), saved.m_58900_());
		loaded.m_142466_(saved.m_187482_());
		assertEquals(stacks(saved), stacks(loaded));
		assertTrue(stacks(loaded).startsWith("[3 perryland:alejandrita"), stacks(loaded));
	}

	private static String stacks(BlockEntity entity) {
		// Because of orElse(null), a block entity without the item capability makes this throw a
		// NullPointerException and fail the test.
		IItemHandler handler = entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
		List<String> list = new ArrayList<>();
		for (int i = 0; i < handler.getSlots(); i++)
			list.add(handler.getStackInSlot(i).toString());
		return list.toString();
	}

	@Test
	void invocadorSummonsAnOscuroAlfaWithFourSouls() {
		ConsoleHost host = new ConsoleHost();
		host.run("setblock 0 64 0 perryland:invocador");
		host.run("useon 0 64 0");
		for (int i = 0; i < 3; i++) {
			host.run("slot " + i + " alma");
			String s = host.run("screen");
			// After soul i+1 is placed, for example the second, invpaso2 shows and invpaso3 does
			// not.
			assertTrue(s.contains("invpaso" + (i + 1) + ".png") && !s.contains("invpaso" + (i + 2) + ".png"), s);
		}
		host.run("tick 5");
		// Three souls and 5 ticks summon nothing; the fourth soul summons within one tick, with
		// the oscuroinvocado sound in the output.
		assertFalse(host.run("entities").contains("oscuro_alfa"));
		host.run("slot 3 alma");
		assertTrue(host.run("tick 1").contains("oscuroinvocado"));
		assertTrue(host.run("entities").contains("oscuro_alfa"));
		assertFalse(host.run("screen").contains("invpaso1.png"));
	}

	@Test
	void albaScepterBringsTheDay() {
		ConsoleHost host = new ConsoleHost();
		host.run("time 18000");
		host.run("hold cetro_alba");
		assertTrue(host.run("use").contains("Avanzando el tiempo..."));
		// Day comes before a player tick clears ActivoAlba: the scepter still works only at night.
		host.run("time 6000");
		assertTrue(host.run("use").contains("Sólo funciona por la noche."));
		host.run("time 18000");
		// After these 100 ticks the first use has brought the day, so the scepter refuses again.
		host.run("tick 100");
		assertTrue(host.run("time").contains("(day)"));
		assertTrue(host.run("use").contains("Sólo funciona por la noche."));
	}

	@Test
	void regresoScepterReturnsToTheBedPoint() {
		ConsoleHost host = new ConsoleHost();
		viaje(host, "30 70 30 overworld");
		// Sleeping at 30 70 30 sets the point the regreso scepter returns to.
		host.run("sleep");
		viaje(host, "100 70 100 the_nether");
		assertTrue(host.run("where").contains("the_nether at 100.0 70.0 100.0"));
		host.run("hold cetro_regreso");
		host.run("use");
		String w = host.run("where");
		assertTrue(w.contains("minecraft:overworld at 30.0 70.0 30.0"), w);
	}

	private static void viaje(ConsoleHost host, String destino) {
		host.run("/setdestino Dev " + destino);
		host.run("hold cetro_destino");
		host.run("use");
	}

	@Test
	void pasadoScepterReturnsToTheDeathPoint() {
		ConsoleHost host = new ConsoleHost();
		viaje(host, "100 70 100 the_end");
		// Dying in the end at 100 70 100 respawns Dev in the overworld, and the pasado scepter
		// goes back to the death point.
		host.run("die");
		assertTrue(host.run("where").contains("minecraft:overworld"));
		host.run("hold cetro_pasado");
		host.run("use");
		String w = host.run("where");
		assertTrue(w.contains("minecraft:the_end at 100.0 70.0 100.0"), w);
	}

	@Test
	void cazadorContractTellsItsPayAndCap() {
		String t = new ConsoleHost().run("tooltip contrato_cazador");
		assertTrue(t.contains("cazar") && t.contains("Cazar: 100"), t);
	}

	// Rules

	@Test
	void fusionStartsOverWithoutAGemAndNeedsTheGemOrder() {
		ConsoleHost host = fusionador();
		gemas(host, GEMAS);
		// Slot 3 is emptied at tick 150, before the 200 needed, and then refilled. The next 101
		// ticks show overlay2 but no gema_luz, so the fusion started over.
		host.run("tick 150");
		host.run("slot 3 air");
		host.run("tick 1");
		host.run("slot 3 peridoto");
		host.run("tick 100");
		assertTrue(host.run("screen").contains("overlay2.png"));
		assertFalse(host.run("where").contains("gema_luz"));
		host = fusionador();
		// Swapping the first two gems, or giving only three, never starts the fusion.
		gemas(host, "citrina", "alejandrita", "topacio", "peridoto", "iolita", "kunzita");
		host.run("tick 1");
		assertFalse(host.run("screen").contains("overlay1.png"));
		host = fusionador();
		gemas(host, "alejandrita", "citrina", "topacio");
		host.run("tick 300");
		assertFalse(host.run("screen").contains("overlay1.png"));
	}

	@Test
	void scepterIsOutOfEnergyAfterTwoUses() {
		ConsoleHost host = new ConsoleHost();
		host.run("time 18000");
		host.run("hold cetro_alba");
		host.run("use");
		// The alba use count survives the change to day and back to night: the second night use
		// works and the third reports no energy.
		host.run("tick 100");
		host.run("time 18000");
		assertTrue(host.run("use").contains("Avanzando el tiempo..."));
		assertTrue(host.run("use").contains("Tu cetro está sin energía."));
		host.run("/setdestino Dev 100 70 100 the_nether");
		// The host keeps a single destination, so each of the other three scepters is used twice
		// before its third use reports no energy.
		for (String cetro : new String[] {"cetro_destino", "cetro_regreso", "cetro_pasado"}) {
			host.run("hold " + cetro);
			assertFalse(host.run("use").contains("sin energía"));
			assertFalse(host.run("use").contains("sin energía"));
			assertTrue(host.run("use").contains("Tu cetro está sin energía."), cetro);
		}
	}
}
