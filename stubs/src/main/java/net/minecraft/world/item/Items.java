// Stand-in for Minecraft/Forge: the vanilla items the mod and its jobs name, under their real ids.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = reg("air", p()), f_42492_ = reg("cyan_dye", p()), f_42497_ = reg("red_dye", p()), f_42496_ = reg("green_dye", p()),
			f_42536_ = reg("orange_dye", p()), f_42415_ = reg("diamond", p()), f_42616_ = reg("emerald", p()), f_42612_ = reg("experience_bottle", p());
	static {
		for (String id : "stick iron_ingot gold_ingot copper_ingot raw_iron wheat wheat_seeds".split(" "))
			reg(id, p());
		// Saturation stays at zero for these foods in this stub, while Minecraft gives each of
		// them some saturation.
		food("bread", 5);
		food("beef", 3);
		food("cooked_beef", 8);
		food("baked_potato", 5);
		for (String id : "iron_sword iron_axe iron_pickaxe iron_shovel".split(" "))
			reg(id, p().m_41503_(250));
		String[] armor = "helmet chestplate leggings boots".split(" ");
		int[] durability = {165, 240, 225, 195};
		for (int i = 0; i < 4; i++)
			reg("iron_" + armor[i], p().m_41503_(durability[i]));
		reg("diamond_helmet", p().m_41503_(363));
		ForgeRegistries.ITEMS.register("minecraft:iron_hoe", new HoeItem(p().m_41503_(250)));
		ForgeRegistries.ITEMS.register("minecraft:bone_meal", new BoneMealItem(p()));
	}
	private static Item.Properties p() { return new Item.Properties(); }
	private static Item reg(String id, Item.Properties p) { return ForgeRegistries.ITEMS.register("minecraft:" + id, new Item(p)); }
	private static void food(String id, int n) { reg(id, p().m_41489_(new FoodProperties.Builder().m_38760_(n).m_38767_())); }
}
