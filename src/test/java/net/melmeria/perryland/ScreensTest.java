package net.melmeria.perryland;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.ConsoleHost;

/** The screens, their buttons and gates, and the menu key, through the console host. */
class ScreensTest {
	private static String run(ConsoleHost host, String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(host.run(line)).append('\n');
		return out.toString();
	}

	// The Menu screen (M key): balance, job, kills and deaths, the load tooltip, and its three buttons.
	@Test
	void menuKeyOpensTheMenuAndItsButtonsAct() {
		ConsoleHost host = new ConsoleHost();
		run(host, "/setsaldo Dev 1000", "/setdatos Dev 3 4", "key m");
		String s = host.run("screen 143 143");
		assertTrue(s.contains("menu_gui.png") && s.contains("text $1000 123 118") && s.contains("§4Desempleado"), s);
		assertTrue(s.contains("text 4 145 158") && s.contains("text 3 131 178"), s);
		assertTrue(s.contains("No tienes ningún trabajo activo"), s);
		String w = run(host, "/setdestino Dev 100 70 100 the_nether", "click button:imagebutton_botonpueblo_rest", "where");
		assertTrue(w.contains("the_nether") && w.contains("100"), w);
		w = run(host, "esc", "key m", "click button:imagebutton_botonlobby_rest", "where");
		assertTrue(w.contains("overworld") && !w.contains("the_nether"), w);
		run(host, "esc", "key m", "click button:imagebutton_botonvolver_rest");
		assertFalse(host.run("screen").contains("menu_gui.png"));
	}

	// Billetera: each withdraw button gives its coin and takes its worth; coins in slot 0 are deposited.
	@Test
	void billeteraWithdrawsAndDeposits() {
		ConsoleHost host = new ConsoleHost();
		run(host, "/setsaldo Dev 1111", "open billetera_gui");
		for (String b : new String[] {"moneda", "pila", "bolsa", "caja"})
			host.run("click button:imagebutton_retirar" + b + "_rest");
		assertTrue(host.run("screen").contains("text $0 69 69"));
		String w = host.run("where");
		for (String coin : new String[] {"moneda", "pila_monedas", "bolsa_monedas", "caja_monedas"})
			assertTrue(w.contains(coin), w);
		host.run("slot 0 moneda 5");
		assertTrue(host.run("screen").contains("text $5 69 69"));
	}

	// Deposit weights: 1, 10, 100 and 1000 per coin; anything else stays and is given back on close.
	@Test
	void depositWeightsAndLeftovers() {
		ConsoleHost host = new ConsoleHost();
		run(host, "/setsaldo Dev 0", "open billetera_gui", "slot 0 caja_monedas 2", "slot 0 bolsa_monedas 3", "slot 0 pila_monedas 4", "slot 0 moneda 5");
		assertTrue(host.run("screen").contains("text $2345 69 69"));
		run(host, "slot 0 stick 2", "esc");
		assertTrue(run(host, "/saldo Dev").contains("2345"));
		assertTrue(host.run("where").contains("stick"));
	}

	// Each withdraw button is shown only from its coin's worth up, and a hidden one's click does nothing.
	@Test
	void withdrawGatesAtTheirBounds() {
		ConsoleHost host = new ConsoleHost();
		host.run("open billetera_gui");
		int[] worth = {1, 10, 100, 1000};
		String[] b = {"moneda", "pila", "bolsa", "caja"};
		for (int i = 0; i < 4; i++) {
			String image = "imagebutton_retirar" + b[i] + "_rest.png";
			run(host, "/setsaldo Dev " + (worth[i] - 1));
			assertFalse(host.run("screen").contains(image), b[i]);
			host.run("click button:imagebutton_retirar" + b[i] + "_rest");
			assertTrue(host.run("screen").contains("text $" + (worth[i] - 1) + " 69 69"), b[i]);
			run(host, "/setsaldo Dev " + worth[i]);
			assertTrue(host.run("screen").contains(image), b[i]);
		}
		assertFalse(host.run("where").contains("moneda"));
		assertTrue(host.run("screen 250 105").contains("Retira una caja que equivale a 1000"));
	}

	// Trabajo: sign the contract in slot 0, collect the pay, resign; hidden buttons do nothing.
	@Test
	void trabajoSignsCollectsAndResigns() {
		ConsoleHost host = new ConsoleHost();
		run(host, "/setsaldo Dev 0", "open trabajo_gui", "slot 0 contrato_herrero", "click button:imagebutton_botonfirmar_rest");
		String s = host.run("screen");
		assertTrue(s.contains("Herrero") && !s.contains("imagebutton_botonfirmar_rest.png") && s.contains("imagebutton_botonrenunciar_rest.png"), s);
		assertFalse(s.contains("imagebutton_botonrecibirpago_rest.png"), s);
		run(host, "slot 0 contrato_minero", "click button:imagebutton_botonfirmar_rest", "click button:imagebutton_botonrecibirpago_rest");
		assertTrue(host.run("screen").contains("Herrero"));
		run(host, "esc", "craft iron_sword", "tick 5", "open trabajo_gui");
		assertTrue(host.run("screen").contains("imagebutton_botonrecibirpago_rest.png"));
		run(host, "click button:imagebutton_botonrecibirpago_rest", "tick 5");
		s = host.run("screen");
		assertTrue(s.contains("text $1 57 69") && s.contains("text $0 191 86") && !s.contains("imagebutton_botonrecibirpago_rest.png"), s);
		host.run("click button:imagebutton_botonrenunciar_rest");
		s = host.run("screen");
		assertTrue(s.contains("§4Desempleado") && s.contains("imagebutton_botonfirmar_rest.png"), s);
	}

	// Signs Herrero, crafts five swords and reopens the Trabajo screen: $5 of pay and a load of 5.
	private static void herrero(ConsoleHost host) {
		run(host, "open trabajo_gui", "slot 0 contrato_herrero", "click button:imagebutton_botonfirmar_rest", "craft iron_sword 5", "esc", "open trabajo_gui");
	}

	// The Trabajo opener refreshes the load and contract that both screens' tooltips show.
	@Test
	void trabajoOpenerRefreshesLoadAndContract() {
		ConsoleHost host = new ConsoleHost();
		herrero(host);
		String load = "Carga laboral: 5 / Estado del contrato: 0%";
		assertTrue(host.run("screen 235 67").contains(load));
		assertTrue(run(host, "esc", "key m", "screen 143 143").contains(load));
		run(host, "esc", "tick 24002", "open trabajo_gui");
		assertTrue(host.run("screen 235 67").contains("Estado del contrato: 7%"));
	}

	// The server handles the button's message after the screen's own call, so the pay is counted once.
	@Test
	void collectedPayIsCountedOnce() {
		ConsoleHost host = new ConsoleHost();
		host.run("/setsaldo Dev 40");
		herrero(host);
		host.run("click button:imagebutton_botonrecibirpago_rest");
		assertTrue(host.run("screen").contains("text $45 57 69"));
		host.run("tick 6");
		String s = host.run("screen");
		assertTrue(s.contains("text $45 57 69") && s.contains("text $0 191 86"), s);
	}

	// Herrero: the price of the item's kind, and the repair for money and levels.
	@Test
	void herreroPricesAndRepairs() {
		ConsoleHost host = new ConsoleHost();
		run(host, "/setrep 10 20 30 40 2", "/setsaldo Dev 100", "open herrero_gui");
		String[][] kinds = {{"diamond_helmet", "$10"}, {"iron_sword", "$20"}, {"iron_pickaxe", "$30"}, {"cetro_alba", "$40"}};
		for (String[] k : kinds)
			assertTrue(run(host, "slot 0 " + k[0], "screen").contains("text " + k[1] + " 156 100"), k[0]);
		assertFalse(run(host, "slot 0 stick", "screen").matches("(?s).*text \\$\\d+ 156 100.*"), "stick");
		// An undamaged item is not repaired.
		assertFalse(run(host, "slot 0 iron_pickaxe", "screen").contains("imagebutton_botonreparar_rest.png"));
		run(host, "open drop_gui", "click 10", "click 10", "open herrero_gui", "slot 0 iron_pickaxe 1 40");
		assertTrue(host.run("screen").contains("imagebutton_botonreparar_rest.png"));
		host.run("click button:imagebutton_botonreparar_rest");
		String s = host.run("screen");
		assertTrue(s.contains("text $70 71 77") && s.contains("text 0 71 102") && !s.contains("imagebutton_botonreparar_rest.png"), s);
	}

	// Repair gates: the money and the levels, each at its bound.
	@Test
	void repairNeedsTheMoneyAndTheLevels() {
		ConsoleHost host = new ConsoleHost();
		run(host, "/setrep 10 20 30 40 1", "open drop_gui", "click 10", "/setsaldo Dev 29", "open herrero_gui", "slot 0 iron_pickaxe 1 40");
		host.run("click button:imagebutton_botonreparar_rest");
		assertTrue(host.run("screen").contains("text $29 71 77"));
		run(host, "/setsaldo Dev 30", "/setrep 10 20 30 40 2");
		host.run("click button:imagebutton_botonreparar_rest");
		assertTrue(host.run("screen").contains("text $30 71 77"));
		run(host, "/setrep 10 20 30 40 1", "click button:imagebutton_botonreparar_rest");
		assertTrue(host.run("screen").contains("text $0 71 77"));
	}

	// Experiencia: one level becomes one bottle, shown only while there is a level.
	@Test
	void experienciaBottlesOneLevel() {
		ConsoleHost host = new ConsoleHost();
		run(host, "open drop_gui", "click 10", "open experiencia_gui");
		assertTrue(host.run("screen").contains("text 1 90 78"));
		host.run("click button:imagebutton_embotellarxp_rest");
		String w = host.run("where");
		assertTrue(w.contains("experience_bottle"), w);
		String s = host.run("screen");
		assertTrue(s.contains("text 0 90 78") && !s.contains("imagebutton_embotellarxp_rest.png"), s);
		host.run("click button:imagebutton_embotellarxp_rest");
		assertEquals(w, host.run("where"));
	}

	// Drop: modes, operator level, dimensions, the Aurora and the dropped things.
	@Test
	void dropButtonsAct() {
		ConsoleHost host = new ConsoleHost();
		assertTrue(run(host, "open drop_gui", "click 3", "where").toLowerCase().contains("creative"));
		assertTrue(run(host, "click 4", "where").toLowerCase().contains("survival"));
		run(host, "click 6", "/setsaldo Dev 5");
		assertFalse(host.run("/saldo Dev").contains("Variable: 5.0"));
		run(host, "open drop_gui", "click 5", "/setsaldo Dev 7");
		assertTrue(host.run("/saldo Dev").contains("Variable: 7.0"));
		run(host, "open drop_gui", "click 0");
		assertTrue(host.run("entities").contains("aurora"));
		run(host, "give stick", "open drop_gui", "click 1");
		assertFalse(host.run("where").contains("stick"));
		for (int b : new int[] {2, 9, 11, 12, 13, 14})
			run(host, "open drop_gui", "click " + b);
		String all = run(host, "entities", "tick 20", "where");
		for (String item : new String[] {"caja_monedas", "diamond", "emerald", "aurora_spawn_egg", "cetro_regreso", "pan_madre"})
			assertTrue(all.contains(item), item + "\n" + all);
		run(host, "/setdestino Dev 100 70 100 overworld", "esc", "key m", "click 0", "open drop_gui", "click 15");
		assertTrue(host.run("entities").matches("(?s).*aurora[^\\n]*100.*"));
		assertTrue(run(host, "open drop_gui", "click 7", "where").contains("the_nether"));
		assertTrue(run(host, "open drop_gui", "click 8", "where").contains("the_end"));
	}

	// Esc closes each screen, and every texture each one draws exists.
	@Test
	void escClosesEachScreen() {
		ConsoleHost host = new ConsoleHost();
		for (String gui : new String[] {"menu_gui", "billetera_gui", "trabajo_gui", "herrero_gui", "experiencia_gui", "drop_gui"}) {
			host.run("open " + gui);
			assertTrue(host.run("screen").contains(gui + ".png"), gui);
			host.run("esc");
			assertFalse(host.run("screen").contains(gui + ".png"), gui);
		}
	}
}
