// Stand-in for Minecraft/Forge: an item and its properties.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public Item m_5456_() { return this; }
	public boolean m_41472_() { return properties.food != null; }
	public int m_41459_() { return properties.maxStack; }
	public int m_41462_() { return properties.maxDamage; }
	public String m_5524_() { ResourceLocation id = ForgeRegistries.ITEMS.getKey(this); return "item." + id.m_135827_() + "." + id.m_135815_(); }
	public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5524_()); }
	public void m_7373_(ItemStack stack, Level level, List<Component> list, TooltipFlag flag) { }
	public int m_8105_(ItemStack stack) { return m_41472_() ? 32 : 0; }
	/**
	 * Always false in this stub, while Minecraft makes enchanted stacks glint.
	 */
	public boolean m_5812_(ItemStack stack) { return false; }
	/**
	 * Food gets no hunger check and no use starts in this stub, while Minecraft starts eating only
	 * when the player can eat and fails otherwise.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		return m_41472_() ? InteractionResultHolder.m_19096_(stack) : InteractionResultHolder.m_19098_(stack);
	}
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return m_41472_() ? entity.m_5584_(level, stack) : stack; }
	public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }
	public static class Properties {
		int maxStack = 64, maxDamage;
		Rarity rarity = Rarity.COMMON;
		FoodProperties food;
		public Properties m_41487_(int n) { maxStack = n; return this; }
		public Properties m_41503_(int damage) { maxDamage = damage; maxStack = 1; return this; }
		public Properties m_41497_(Rarity r) { rarity = r; return this; }
		public Properties m_41489_(FoodProperties f) { food = f; return this; }
	}
}
