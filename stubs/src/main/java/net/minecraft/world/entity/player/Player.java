// Stand-in for Minecraft/Forge: a player: name, inventory, menus, XP; its tick posts PlayerTickEvent.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = f_36095_;
	public int f_36078_, f_36079_;
	public float f_36080_;
	/**
	 * The game mode is a plain field in this stub, while Minecraft's Player leaves the creative
	 * and spectator checks to its subclasses.
	 */
	public GameType gameMode = GameType.SURVIVAL;
	@SuppressWarnings("unchecked")
	protected Player(Level level, String name) {
		super((EntityType<? extends LivingEntity>) EntityType.byId("player"), level);
		this.name = name;
		m_20084_(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
	}
	public GameProfile m_36316_() { return new GameProfile(m_20148_(), name); }
	public Inventory m_150109_() { return inventory; }
	public Component m_7755_() { return Component.m_237113_(name); }
	public String m_6302_() { return name; }
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : 40, stack); }
	public void m_5661_(Component message, boolean actionBar) { }
	public void m_213846_(Component message) { m_5661_(message, false); }
	public void m_6915_() { f_36096_ = f_36095_; }
	public void m_6749_(int levels) {
		f_36078_ += levels;
		if (f_36078_ < 0) {
			f_36078_ = 0;
			f_36080_ = 0;
			f_36079_ = 0;
		}
	}
	/**
	 * The second argument is ignored and the item gets no throw motion in this stub, while
	 * Minecraft throws it forward and can record who dropped it.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_())
			return null;
		ItemEntity e = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
		e.m_32010_(40);
		m_9236_().m_7967_(e);
		return e;
	}
	public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
	public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
