/*
 * Checks the Aurora and the two Oscuro mobs through console host commands, plus direct calls on
 * the entity for a second player. Entities are addressed by the number that starts their line in
 * the entities output. index finds that number, line reads the entry back, and clothes reads which
 * outfit textures render shows. follows moves Dev with the destino scepter and reports whether the
 * Aurora's line changed.
 */
package net.melmeria.perryland;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import standin.ConsoleHost;

class EntitiesTest {
	static final String TEX = "perryland:textures/entities/";
	static final String[] DYES = {"minecraft:cyan_dye", "minecraft:red_dye", "minecraft:green_dye", "minecraft:orange_dye"};

	// The Drop screen's Au button summons an Aurora tamed to Dev.
	static ConsoleHost withTamedAurora() {
		ConsoleHost host = new ConsoleHost();
		host.run("open drop_gui");
		host.run("click 0");
		return host;
	}

	// Index of the last entity whose `entities` line names the id.
	static int index(ConsoleHost host, String id) {
		int found = -1;
		// The regex keeps the first run of digits, so "3 perryland:aurora" gives 3. A matching
		// line with no digits is returned unchanged and makes parseInt throw.
		for (String line : host.run("entities").split("\n"))
			if (line.contains(id))
				found = Integer.parseInt(line.replaceAll("^\\D*(\\d+).*$", "$1"));
		assertTrue(found >= 0, "no " + id);
		return found;
	}

	static String line(ConsoleHost host, int n) {
		for (String line : host.run("entities").split("\n"))
			if (line.replaceAll("^\\D*(\\d+).*$", "$1").equals("" + n))
				return line;
		// An empty string when no entity has number n.
		return "";
	}

	static String clothes(ConsoleHost host, int n) {
		StringBuilder worn = new StringBuilder();
		String render = host.run("render " + n);
		// Collects the outfit numbers drawn; for example, it gives "2" when only aurora-ropa2.png
		// appears and "" when none does.
		for (int i = 1; i <= 4; i++)
			if (render.contains(TEX + "aurora-ropa" + i + ".png"))
				worn.append(i);
		return worn.toString();
	}

	@Test
	void eachDyeDressesTheTamedAurora() {
		ConsoleHost host = withTamedAurora();
		int n = index(host, "perryland:aurora");
		String render = host.run("render " + n);
		assertTrue(render.contains(TEX + "aurora-base.png"), render);
		assertTrue(render.contains("0.9"), render);
		assertEquals("", clothes(host, n));
		for (int i = 1; i <= 4; i++) {
			host.run("hold " + DYES[i - 1]);
			host.run("interact " + n);
			// Expecting exactly "i" means each dye replaces the previous outfit rather than adding
			// to it.
			assertEquals("" + i, clothes(host, n), DYES[i - 1]);
		}
	}

	// Dev goes to x with /setdestino and the scepter; true if the Aurora's entry changes over 40 ticks.
	static boolean follows(ConsoleHost host, int n, int x) {
		host.run("/setdestino Dev " + x + " 64 0 overworld");
		host.run("hold perryland:cetro_destino");
		host.run("use");
		String before = line(host, n);
		host.run("tick 40");
		// Any change in the entity's line over the 40 ticks counts as following.
		return !before.equals(line(host, n));
	}

	@Test
	void anotherItemTogglesSittingAndOnlySitting1Follows() {
		ConsoleHost host = withTamedAurora();
		int n = index(host, "perryland:aurora");
		host.run("hold minecraft:stick");
		assertTrue(host.run("interact " + n).contains("[bar] ¡Vamos!"));
		assertEquals("", clothes(host, n));
		// The first stick interaction shows ¡Vamos! and no outfit, and the Aurora then follows Dev
		// to x 40. The second shows Estaré por aquí, and the Aurora stays when Dev goes to x -40.
		assertTrue(follows(host, n, 40));
		host.run("hold minecraft:stick");
		assertTrue(host.run("interact " + n).contains("[bar] Estaré por aquí"));
		assertFalse(follows(host, n, -40));
	}

	@Test
	void anUntamedAuroraIgnoresDyesAndItems() {
		ConsoleHost host = new ConsoleHost();
		host.run("spawn perryland:aurora");
		int wild = index(host, "perryland:aurora");
		host.run("hold " + DYES[0]);
		// A wild Aurora gets no outfit from a dye and shows no action-bar message for a stick.
		host.run("interact " + wild);
		assertEquals("", clothes(host, wild));
		host.run("hold minecraft:stick");
		assertFalse(host.run("interact " + wild).contains("[bar]"));
	}

	@Test
	void anotherPlayerChangesNothing() {
		ConsoleHost host = withTamedAurora();
		int n = index(host, "perryland:aurora");
		host.run("join Alex");
		ServerPlayer alex = host.server.m_6846_().m_11255_("Alex");
		// Assumes the non-player entities of Dev's level are listed in the same order the entities
		// command numbers them.
		Entity aurora = host.dev().m_9236_().entities.stream().filter(e -> !(e instanceof Player)).toList().get(n);
		alex.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42497_));
		aurora.m_6096_(alex, InteractionHand.MAIN_HAND);
		alex.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		aurora.m_6096_(alex, InteractionHand.MAIN_HAND);
		assertEquals("", clothes(host, n));
		// Neither an item nor an empty hand from a player other than the owner sets an outfit or
		// the Sitting value, which reads 0.
		assertEquals(0, aurora.getPersistentData().m_128459_("Sitting"));
		// With the owner in another dimension the owner lookup finds no one, and nothing changes.
		host.run("/setdestino Dev 0 64 0 the_nether");
		host.run("hold perryland:cetro_destino");
		host.run("use");
		aurora.m_6096_(alex, InteractionHand.MAIN_HAND);
		assertEquals(0, aurora.getPersistentData().m_128459_("Sitting"));
	}

	@Test
	void oscurosRenderTheirOwnTextures() {
		ConsoleHost host = new ConsoleHost();
		for (String kind : new String[] {"oscuro_alfa", "oscuro_omega"}) {
			host.run("spawn perryland:" + kind);
			String render = host.run("render " + index(host, "perryland:" + kind));
			assertTrue(render.contains(TEX + kind + "_base.png") && render.contains(TEX + kind + "_luz.png"), render);
			// Each Oscuro's render lists its own base and luz textures and the string 1.5.
			assertTrue(render.contains("1.5"), render);
		}
	}

	@Test
	void oscurosHitDevInMelee() {
		for (String kind : new String[] {"oscuro_alfa", "oscuro_omega"}) {
			ConsoleHost host = new ConsoleHost();
			// A fresh host for each kind, so Dev starts at 20.0 health and the spawned kind is the
			// only mob present.
			assertTrue(host.run("where").contains("health 20.0"));
			host.run("spawn perryland:" + kind);
			host.run("tick 40");
			assertFalse(host.run("where").contains("health 20.0"), kind);
		}
	}
}
