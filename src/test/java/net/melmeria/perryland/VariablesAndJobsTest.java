/*
 * Drives the mod through a ConsoleHost, which takes one text line at a time (a slash command, a
 * player action, a screen step, or tick to pass game time) and returns what it printed; each test
 * searches the joined output. JUnit makes a new test object for each test method, so each test
 * gets its own host. Pay checks follow one pattern: sign a contract on the Trabajo screen, act,
 * run a couple of ticks, then look for the pay line with its running total.
 */
package net.melmeria.perryland;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.melmeria.perryland.procedures.*;

import standin.ConsoleHost;

// Player variables, the set/show commands and the job pay handlers, through the console host.
class VariablesAndJobsTest {
	private final ConsoleHost host = new ConsoleHost();

	/**
	 * Sends the lines in order and joins their outputs, so one assertion can find text from any
	 * step.
	 */
	private String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(host.run(line));
		return out.toString();
	}

	private String repeat(int n, String line) {
		return run(java.util.Collections.nCopies(n, line).toArray(new String[0]));
	}

	// Signs a contract on the Trabajo screen, as the player does.
	private void sign(String job) {
		// The job's contract item, e.g. contrato_cazador, goes in slot 0; button 1 signs and
		// Escape closes.
		run("open trabajo_gui", "slot 0 contrato_" + job, "click 1", "esc");
	}

	@Test
	void setsaldoAndSaldoArePerPlayer() {
		assertTrue(run("/setsaldo Dev 50", "/saldo Dev").contains("Variable: 50.0"));
		run("join Alex");
		assertTrue(run("/setsaldo Alex 7", "/saldo Alex").contains("Variable: 7.0"));
		// Dev still reads 50.0 after Alex got 7, so each player has their own balance.
		assertTrue(run("/saldo Dev").contains("Variable: 50.0"));
		// the client's copy took the value: the menu screen shows the balance
		assertTrue(run("open menu_gui", "screen").contains("text $50 "));
	}

	@Test
	void setdatosAndDatos() {
		// The first number shows as Muertes, the second as Asesinatos.
		String out = run("/setdatos Dev 3 4", "/datos Dev");
		assertTrue(out.contains("Datos de Dev") && out.contains("Muertes: 3") && out.contains("Asesinatos: 4"), out);
	}

	@Test
	void setrepAndRep() {
		// The five values are armour, weapon, tool and scepter prices, then XP, in that order.
		String out = run("/setrep 10 20 30 40 5", "/rep");
		for (String s : new String[] { "Armadura: $10", "Arma: $20", "Herramienta: $30", "Cetro: $40", "XP: 5" })
			assertTrue(out.contains(s), out);
		// the smith screen reads the prices on the client
		assertTrue(run("open herrero_gui", "screen").contains("text 5 "));
	}

	@Test
	void setdestinoIsWhereTheScepterGoes() {
		run("/setdestino Dev 10 70 20 the_nether", "hold cetro_destino", "use");
		assertTrue(run("where").contains("Dev in minecraft:the_nether at 10.0 70.0 20.0"));
	}

	@Test
	void cazadorPaidPerKill() {
		sign("cazador");
		assertTrue(run("kill zombie", "tick 2").contains("Pago por cazar: §e§l+$1 §r§6 Total: §e§l $1"));
	}

	@Test
	void herreroCraftsAndSmelts() {
		sign("herrero");
		assertTrue(run("craft iron_sword", "tick 2").contains("Pago fabricar: §e§l+$1 §r§6 Total: §e§l $1"));
		// Crafting and smelting share one total at $1 per item: 1 sword + 3 ingots = $4.
		assertTrue(run("smelt iron_ingot 3", "tick 2").contains("Pago por fundir: §e§l+$3 §r§6 Total: §e§l $4"));
	}

	@Test
	void cocineroCraftsAndCooks() {
		sign("cocinero");
		assertTrue(run("craft bread 2", "tick 2").contains("Pago preparar comida: §e§l+$2"));
		assertTrue(run("smelt cooked_beef", "tick 2").contains("Pago por cocinar: §e§l+$1 §r§6 Total: §e§l $3"));
	}

	@Test
	void granjeroBonemealsAndTills() {
		sign("granjero");
		run("setblock 100 64 100 wheat 0", "hold bone_meal 5");
		assertTrue(run("useon 100 64 100", "tick 2").contains("Pago por abonar: §e§l+$1"));
		run("setblock 110 64 110 dirt", "setblock 111 64 110 water", "hold iron_hoe");
		// The total is 1 bonemeal + 1 tilling = $2.
		assertTrue(run("useon 110 64 110", "tick 2").contains("Pago por arar: §e§l+$1 §r§6 Total: §e§l $2"));
	}

	@Test
	void payIsCollectedIntoDinero() {
		sign("herrero");
		run("craft iron_sword 4", "tick 2", "open trabajo_gui", "click 0", "esc", "craft iron_sword 2", "tick 6");
		// The first collection banks the 4 earned so far; the 2 crafted after it arrive with the
		// second, 4 + 2 = 6.
		assertTrue(run("/saldo Dev").contains("Variable: 4.0"));
		// Pay earned before the delayed reset is kept for the next collection.
		assertTrue(run("open trabajo_gui", "click 0", "tick 6", "/saldo Dev").contains("Variable: 6.0"));
	}

	@Test
	void deathRecordsThePointAndVariablesSurvive() {
		run("/setsaldo Dev 50", "/setdestino Dev 10 70 20 the_nether", "hold cetro_destino", "use");
		assertTrue(run("die").contains("Moriste en X:10.0 Y: 70.0 Z:20.0 Para: Dev"));
		assertTrue(run("/saldo Dev").contains("Variable: 50.0"));
		// the recorded point, dimension included, takes the respawned player back
		assertTrue(run("hold cetro_pasado", "use", "where").contains("Dev in minecraft:the_nether at 10.0 70.0 20.0"));
	}

	@Test
	void sleepingRecordsTheBedPoint() {
		// The position after ' at ', cut at any comma, is where cetro_regreso must bring the
		// player back to after sleeping there.
		String here = run("where").split(" at ")[1].split(",")[0];
		// 13000 is night in the 24000-tick day, so sleeping is allowed.
		run("time 13000", "sleep", "/setdestino Dev 10 70 20 the_nether", "hold cetro_destino", "use", "hold cetro_regreso", "use");
		assertTrue(run("where").contains("minecraft:overworld at " + here));
	}

	@Test
	void aDayEmptiesTheLoad() {
		sign("cazador");
		repeat(100, "kill zombie");
		// 100 kills fill the load; the 101st gets the rest message instead of pay.
		assertTrue(run("kill zombie").contains("¡Toma un descanso!"));
		run("tick 24002"); // the count resets on the tick after it passes 24000
		assertTrue(run("kill zombie", "tick 2").contains("Pago por cazar"));
	}

	@Test
	void fifteenCyclesEndTheContract() {
		sign("cazador");
		// 24002 * 14 = 336028 ticks pass fourteen resets; the contract still pays.
		run("tick " + 24002 * 14);
		assertTrue(run("kill zombie", "tick 2").contains("Pago por cazar"));
		run("tick 24003");
		// A fifteenth reset ends the contract.
		assertFalse(run("kill zombie", "tick 2").contains("Pago"));
		assertTrue(run("open trabajo_gui", "screen 232 67").contains("No tienes ningún trabajo activo"));
	}

	@Test
	void publicCallsSetTheJobAndOpenTheContractScreen() {
		String[] jobs = { "Minero", "Granjero", "Leñador", "Cazador", "Herrero", "Cocinero", "Pescador", "Constructor" };
		// Lined up by index with jobs; each call sets the job without the contract screen.
		List<Consumer<Entity>> calls = List.of(ActivarMineroProcedure::execute, ActivarGranjeroProcedure::execute, ActivarLenadorProcedure::execute, ActivarCazadorProcedure::execute,
				ActivarHerreroProcedure::execute, ActivarCocineroProcedure::execute, ActivarPescadorProcedure::execute, ActivarConstructorProcedure::execute);
		for (int i = 0; i < jobs.length; i++) {
			calls.get(i).accept(host.dev());
			assertTrue(run("open menu_gui", "screen", "esc").contains("text " + jobs[i] + " "), jobs[i]);
		}
		ActivarCazadorProcedure.execute(host.dev());
		run("kill zombie", "kill zombie", "tick 2");
		AbrirTrabajoProcedure.execute(host.dev().m_9236_(), 0, 64, 0, host.dev());
		// The 2 counts the two kills just made.
		assertTrue(run("screen 232 67").contains("tooltip Carga laboral: 2 / Estado del contrato: 0%"));
	}

	// Rules the jobs rest on.

	@Test
	void capsHoldAtTheirBounds() {
		sign("herrero");
		run("craft iron_sword 99");
		// 99 + 1 swords reach $100, and the next craft gets only the rest message.
		assertTrue(run("craft iron_sword", "tick 2").contains("Total: §e§l $100"));
		assertTrue(run("craft iron_sword").contains("¡Toma un descanso!"));
		run("smelt iron_ingot 399");
		// Smelting pays 400 more after crafting hit its 100, reaching $500, so each action has its
		// own cap.
		assertTrue(run("smelt iron_ingot", "tick 2").contains("Total: §e§l $500"));
		assertTrue(run("smelt iron_ingot").contains("¡Toma un descanso!"));
	}

	@Test
	void granjeroTillCapIsLowerThanBonemealCap() {
		sign("granjero");
		run("setblock 110 64 110 dirt", "setblock 111 64 110 water", "hold iron_hoe");
		// Tilling turns the dirt to farmland, so it is laid again each time; the 101st till is
		// refused.
		for (int i = 0; i < 100; i++)
			run("setblock 110 64 110 dirt", "useon 110 64 110");
		assertTrue(run("setblock 110 64 110 dirt", "useon 110 64 110").contains("¡Toma un descanso!"));
		run("setblock 100 64 100 wheat 0", "hold bone_meal");
		assertTrue(run("useon 100 64 100", "tick 2").contains("Pago por abonar"));
	}

	@Test
	void theUnemployedAreNotPaid() {
		assertFalse(run("kill zombie", "craft iron_sword", "smelt iron_ingot", "craft bread", "tick 2").contains("Pago"));
	}

	@Test
	void sparedMobKindsPayNothing() {
		sign("cazador");
		assertFalse(run("kill villager", "kill cat", "kill horse", "kill iron_golem", "tick 2").contains("Pago"));
	}

	@Test
	void tillingNeedsWaterInTheSearchBox() {
		sign("granjero");
		run("setblock 110 64 110 dirt", "setblock 106 64 106 water", "hold iron_hoe");
		// Water at (106, 64, 106) is 4 off in both x and z and still counts.
		assertTrue(run("useon 110 64 110", "tick 2").contains("Pago por arar"));
		run("setblock 130 64 130 dirt");
		// The nearest water is 19 or more blocks away.
		assertFalse(run("useon 130 64 130", "tick 2").contains("Pago"));
		// The box reaches +4 in x and z, and only one block up.
		run("setblock 140 64 140 dirt", "setblock 143 64 140 water", "setblock 150 64 150 dirt", "setblock 150 68 150 water");
		assertTrue(run("useon 140 64 140", "tick 2").contains("Pago por arar"));
		assertFalse(run("useon 150 64 150", "tick 2").contains("Pago"));
	}

	@Test
	void onlyGrowingCropsPay() {
		sign("granjero");
		run("hold bone_meal 10");
		// Wheat at age 7 and beetroots at 3 are fully grown and pay nothing; beetroots at 2 pay.
		assertFalse(run("setblock 100 64 100 wheat 7", "useon 100 64 100", "tick 2").contains("Pago"));
		assertTrue(run("setblock 100 64 100 beetroots 2", "useon 100 64 100", "tick 2").contains("Pago por abonar"));
		assertFalse(run("setblock 100 64 100 beetroots 3", "useon 100 64 100", "tick 2").contains("Pago"));
	}

	@Test
	void herreroItemKeysMatchBySuffix() {
		sign("herrero");
		// iron_pickaxe and copper_ingot pay like the sword and iron ingot; stick and smelted wheat
		// do not.
		assertTrue(run("craft iron_pickaxe", "tick 2").contains("Pago fabricar"));
		assertFalse(run("craft stick", "smelt wheat", "tick 2").contains("Pago"));
		assertTrue(run("smelt copper_ingot", "tick 2").contains("Pago por fundir"));
	}
}
