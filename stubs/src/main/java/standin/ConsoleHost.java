// Stand-in for Minecraft/Forge: the console host: loads the mod once per JVM, starts a server with player Dev (op 4) and its client, and runs verb lines.
package standin;

import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import io.netty.buffer.Unpooled;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;
import net.melmeria.perryland.procedures.AbrirTrabajoProcedure;

public class ConsoleHost {
	private static final StringBuilder OUT = new StringBuilder();
	private static String loadReport;
	public final MinecraftServer server = new MinecraftServer();
	private final Minecraft mc = Minecraft.m_91087_();
	public static synchronized void out(String line) { OUT.append(line).append('\n'); }
	public static synchronized String flush() { String s = OUT.toString(); OUT.setLength(0); return s; }
	// Loads the mod the way FML does: construct it, register its subscribers, then post the loading events in order.
	public static synchronized String loadMod() throws Exception {
		if (loadReport != null)
			return loadReport;
		Stream.of(Blocks.f_50016_, Items.f_41852_, EntityType.byId("zombie"), MobEffects.f_19605_).count();
		Class<?> modClass = Class.forName("net.melmeria.perryland.PerrylandMod");
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modClass.getConstructor().newInstance();
		for (Class<?> c : scan(modClass)) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			// FML registers a subscriber only when its modid and dist match; here the dist and
			// modid values are not read.
			if (s != null)
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Forge posts RegisterEvent for each registry; this list leaves out MOB_EFFECTS.
		for (IForgeRegistry<?> r : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MENU_TYPES))
			modBus.post(new RegisterEvent(r));
		Stream.of(new RegisterCapabilitiesEvent(), new FMLCommonSetupEvent(), new EntityAttributeCreationEvent(), new FMLClientSetupEvent(), new RegisterKeyMappingsEvent(),
				new EntityRenderersEvent.RegisterLayerDefinitions(), new EntityRenderersEvent.RegisterRenderers()).forEach(modBus::post);
		String ns = modClass.getAnnotation(Mod.class).value();
		return loadReport = "Loaded " + ns + ": " + count(ForgeRegistries.BLOCKS, ns) + " blocks, " + count(ForgeRegistries.ITEMS, ns) + " items, " + count(ForgeRegistries.ENTITY_TYPES, ns)
				+ " entity types (" + EntityAttributeCreationEvent.ATTRIBUTES.keySet().stream().filter(t -> t.id().m_135827_().equals(ns)).count() + " with attributes), "
				+ count(ForgeRegistries.MENU_TYPES, ns) + " menu types, " + count(ForgeRegistries.SOUND_EVENTS, ns) + " sounds, " + MenuScreens.count() + " screen factories, "
				+ EntityRenderers.rendererCount() + " entity renderers, " + EntityRenderers.layerCount() + " model layers, keys "
				+ RegisterKeyMappingsEvent.REGISTERED.stream().map(k -> k.name).toList();
	}
	private static long count(IForgeRegistry<?> r, String ns) { return r.getKeys().stream().filter(k -> k.m_135827_().equals(ns)).count(); }
	private static List<Class<?>> scan(Class<?> modClass) throws Exception {
		List<Class<?>> found = new ArrayList<>();
		ClassLoader cl = modClass.getClassLoader();
		String pkg = modClass.getPackageName().replace('.', '/');
		for (URL url : Collections.list(cl.getResources(pkg)))
			try (Stream<Path> files = Files.walk(Paths.get(url.toURI()))) {
				Path root = Paths.get(url.toURI());
				for (Path f : files.filter(f -> f.toString().endsWith(".class")).sorted().toList())
					found.add(Class.forName((pkg + "/" + root.relativize(f)).replace(File.separatorChar, '/').replace('/', '.').replaceAll("\\.class$", ""), false, cl));
			}
		return found;
	}
	public ConsoleHost() {
		try {
			out(loadMod());
		} catch (Exception e) {
			throw new IllegalStateException("loading the mod failed", e);
		}
		mc.server = server;
		mc.f_91080_ = null;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands.m_82094_()));
		ServerPlayer dev = new ServerPlayer(server, server.m_129783_(), "Dev");
		server.ops.put("Dev", 4);
		mc.f_91073_ = new ClientLevel(server.m_129783_());
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Dev");
		login(dev);
		sync();
	}
	private void login(ServerPlayer p) {
		BlockPos spawn = server.m_129783_().m_220360_();
		p.m_7678_(spawn.x() + 0.5, spawn.y(), spawn.z() + 0.5, 0, 0);
		server.m_6846_().m_11314_().add(p);
		server.m_129783_().m_7967_(p);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
	}
	public ServerPlayer dev() { return server.m_6846_().m_11255_("Dev"); }
	public String run(String line) {
		flush();
		try {
			verb(line.trim());
			SimpleChannel.handleQueued();
		} catch (Exception | LinkageError e) { out("error: " + e); }
		sync();
		return flush();
	}
	public static void main(String[] args) throws Exception {
		ConsoleHost host = new ConsoleHost();
		System.out.print(flush());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			System.out.print(host.run(line));
	}
	private void verb(String line) throws Exception {
		String[] a = line.split("\\s+");
		ServerPlayer dev = dev();
		ServerLevel level = (ServerLevel) dev.m_9236_();
		Screen screen = mc.f_91080_;
		switch (a[0]) {
		case "" -> { }
		case "tick" -> {
			for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
				tick();
		}
		case "time" -> {
			if (a.length > 1)
				server.dayTime = Long.parseLong(a[1]);
			out("time " + server.dayTime + (level.m_46461_() ? " (day)" : " (night)"));
		}
		case "key" -> {
			KeyMapping key = KeyMapping.ALL.values().stream().filter(k -> k.name.equals(a[1]) || k.name.endsWith("." + a[1]) || a[1].length() == 1 && k.key == Character.toUpperCase(a[1].charAt(0))).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("no key " + a[1]));
			if (screen != null)
				screen.m_7933_(key.key, 0, 0);
			else {
				key.m_7249_(true);
				key.click();
				clientTick();
				key.m_7249_(false);
			}
		}
		case "open" -> {
			MenuType<?> type = get(ForgeRegistries.MENU_TYPES, a[1]);
			BlockPos pos = dev.m_20183_();
			// The Trabajo screen is opened through the mod's own opener, which refreshes the load and contract first.
			if (a[1].equals("trabajo_gui"))
				AbrirTrabajoProcedure.execute(level, dev.m_20185_(), dev.m_20186_(), dev.m_20189_(), dev);
			else
				NetworkHooks.openScreen(dev, new MenuProvider() {
					public Component m_5446_() { return Component.m_237113_(a[1]); }
					public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) { return type.create(id, inv, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)); }
				}, pos);
		}
		case "screen" -> {
			if (screen == null) {
				out("no screen");
				return;
			}
			GuiGraphics g = new GuiGraphics();
			screen.m_88315_(g, a.length > 2 ? Integer.parseInt(a[1]) : -100, a.length > 2 ? Integer.parseInt(a[2]) : -100, 0);
			g.log.forEach(ConsoleHost::out);
		}
		case "click" -> {
			AbstractWidget w = a[1].matches("\\d+") ? screen.m_6702_().get(Integer.parseInt(a[1])) : (AbstractWidget) guistate(mc.f_91074_.f_36096_).get(a[1]);
			if (w == null)
				throw new IllegalArgumentException("no widget " + a[1] + "; keys " + guistate(mc.f_91074_.f_36096_).keySet());
			out(w.m_6375_(w.m_252754_() + 1, w.m_252907_() + 1, 0) ? "clicked " + a[1] : "not clickable: " + a[1]);
		}
		case "slot" -> {
			ItemStack s = stack(a, 2);
			if (a.length > 4)
				s.m_41721_(Integer.parseInt(a[4]));
			dev.f_36096_.m_38853_(Integer.parseInt(a[1])).m_5852_(s);
		}
		case "esc" -> {
			if (screen != null)
				screen.m_7933_(256, 0, 0);
		}
		case "give" -> {
			ItemStack s = stack(a, 1);
			out("gave " + s);
			dev.m_150109_().m_36054_(s);
		}
		case "hold" -> dev.m_21008_(InteractionHand.MAIN_HAND, stack(a, 1));
		case "use" -> {
			ItemStack held = dev.m_21205_();
			ItemStack r = held.m_41720_().m_7203_(level, dev, InteractionHand.MAIN_HAND).m_19095_();
			if (r.m_41720_().m_41472_() && !r.m_41619_())
				r = r.m_41720_().m_5922_(r, level, dev);
			dev.m_21008_(InteractionHand.MAIN_HAND, r);
		}
		case "useon" -> {
			BlockPos pos = pos(a, 1);
			BlockState state = level.m_8055_(pos);
			if (!state.m_60734_().m_6227_(state, level, pos, dev, InteractionHand.MAIN_HAND, new BlockHitResult(pos)).m_19077_())
				dev.m_21205_().m_41720_().m_6225_(new UseOnContext(dev, InteractionHand.MAIN_HAND, pos));
			out(pos + " is " + level.m_8055_(pos));
		}
		case "setblock" -> {
			Block b = get(ForgeRegistries.BLOCKS, a[4]);
			BlockState state = b.m_49966_();
			if (a.length > 5 && b.m_49965_().m_61081_("age") instanceof IntegerProperty age)
				state = state.m_61124_(age, Integer.parseInt(a[5]));
			level.m_7731_(pos(a, 1), state, 3);
			out(pos(a, 1) + " is " + state);
		}
		case "craft", "smelt" -> {
			ItemStack s = stack(a, 1);
			MinecraftForge.EVENT_BUS.post(a[0].equals("craft") ? new PlayerEvent.ItemCraftedEvent(dev, s.m_41777_()) : new PlayerEvent.ItemSmeltedEvent(dev, s.m_41777_()));
			dev.m_150109_().m_150079_(s);
		}
		case "kill" -> {
			Entity e = a[1].matches("\\d+") ? entities(level).get(Integer.parseInt(a[1])) : get(ForgeRegistries.ENTITY_TYPES, a[1]).m_262496_(level, dev.m_20183_().m_7494_(), MobSpawnType.COMMAND);
			e.m_6469_(new DamageSource("player", dev), Float.MAX_VALUE);
			out("killed " + e.m_6095_().id());
		}
		case "die" -> {
			dev.m_6469_(new DamageSource("generic", null), Float.MAX_VALUE);
			if (dev.isDead())
				respawn(dev);
		}
		case "sleep" -> {
			if (!level.m_46461_())
				server.dayTime = (server.dayTime / 24000 + 1) * 24000;
			MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(dev));
			out("slept; time " + server.dayTime);
		}
		case "spawn" -> out("spawned " + get(ForgeRegistries.ENTITY_TYPES, a[1]).m_262496_(level, dev.m_20183_().m_7494_(), MobSpawnType.COMMAND));
		case "interact" -> out(entities(level).get(Integer.parseInt(a[1])).m_6096_(dev, InteractionHand.MAIN_HAND).toString());
		case "render" -> EntityRenderers.render(entities(level).get(Integer.parseInt(a[1]))).forEach(ConsoleHost::out);
		case "entities" -> {
			List<Entity> list = entities(level);
			for (int i = 0; i < list.size(); i++)
				out(i + ": " + list.get(i));
		}
		case "tooltip" -> new ItemStack(item(a[1])).m_41651_(dev, TooltipFlag.f_256752_).forEach(c -> out(c.getString()));
		case "join" -> login(new ServerPlayer(server, server.m_129783_(), a[1]));
		case "where" -> where(dev);
		default -> {
			if (line.startsWith("/"))
				server.commands.perform(new CommandSourceStack(dev, level, dev.permissionLevel()), line);
			else
				out("unknown verb: " + a[0]);
		}
		}
	}
	private void where(ServerPlayer p) {
		out(p.m_6302_() + " in " + p.m_9236_().m_46472_().m_135782_() + String.format(" at %.1f %.1f %.1f", p.m_20185_(), p.m_20186_(), p.m_20189_()) + ", " + p.gameMode.m_46405_() + ", op "
				+ p.permissionLevel() + ", xp " + p.f_36078_ + ", health " + p.m_21223_());
		StringBuilder inv = new StringBuilder("inventory:");
		for (int i = 0; i < 41; i++)
			if (!p.m_150109_().m_8020_(i).m_41619_())
				inv.append(" [").append(i).append("] ").append(p.m_150109_().m_8020_(i));
		out(inv.toString());
		AbstractContainerMenu m = p.f_36096_;
		StringBuilder menu = new StringBuilder("menu: " + (m == p.f_36095_ ? "none" : ForgeRegistries.MENU_TYPES.getKey(m.m_6772_())));
		for (int i = 0; m != p.f_36095_ && i < m.f_38839_.size() && !(m.f_38839_.get(i).f_40218_ instanceof Inventory); i++)
			menu.append(" [").append(i).append("] ").append(m.f_38839_.get(i).m_7993_());
		out(menu.toString());
		if (!p.m_21220_().isEmpty())
			out("effects: " + p.m_21220_());
	}
	private void respawn(ServerPlayer old) {
		if (old.f_36096_ != old.f_36095_)
			old.m_6915_();
		// Drops every slot at respawn, with no keepInventory check; the game drops a player's
		// items at death unless that rule is on.
		for (int i = 0; i < 41; i++)
			if (!old.m_150109_().m_8020_(i).m_41619_())
				old.m_9236_().m_7967_(new ItemEntity(old.m_9236_(), old.m_20185_(), old.m_20186_(), old.m_20189_(), old.m_150109_().m_8020_(i)));
		old.m_9236_().entities.remove(old);
		server.m_6846_().m_11314_().remove(old);
		ServerPlayer p = new ServerPlayer(server, server.m_129783_(), old.m_6302_());
		p.gameMode = old.gameMode;
		if (old.client() == null && old.m_6302_().equals(mc.f_91074_.m_6302_()))
			mc.f_91074_ = new LocalPlayer(mc.f_91073_ = new ClientLevel(server.m_129783_()), old.m_6302_());
		BlockPos spawn = server.m_129783_().m_220360_();
		p.m_7678_(spawn.x() + 0.5, spawn.y(), spawn.z() + 0.5, 0, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old, true));
		server.m_6846_().m_11314_().add(p);
		server.m_129783_().m_7967_(p);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p));
	}
	public void tick() {
		SimpleChannel.handleQueued();
		server.tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		server.dayTime++;
		server.m_129785_().forEach(ServerLevel::tick);
		for (ServerPlayer p : server.m_6846_().m_11314_()) {
			p.f_19797_++;
			p.m_8119_();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		if (dev().isDead())
			respawn(dev());
		sync();
		clientTick();
	}
	private void clientTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (mc.f_91080_ != null)
			mc.f_91080_.m_86600_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
	// The game's server-to-client sync: the client player's level, position, XP, mode and inventory, and the open menu's slots.
	private void sync() {
		ServerPlayer p = dev();
		LocalPlayer c = mc.f_91074_;
		if (p == null || c == null)
			return;
		if (mc.f_91073_.serverLevel != p.m_9236_())
			c.setLevel(mc.f_91073_ = new ClientLevel((ServerLevel) p.m_9236_()));
		c.m_7678_(p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_146908_(), p.m_146909_());
		c.f_36078_ = p.f_36078_;
		c.f_36079_ = p.f_36079_;
		c.f_36080_ = p.f_36080_;
		c.gameMode = p.gameMode;
		c.m_21153_(p.m_21223_());
		c.m_150109_().f_35977_ = p.m_150109_().f_35977_;
		for (int i = 0; i < 41; i++)
			c.m_150109_().m_6836_(i, p.m_150109_().m_8020_(i).m_41777_());
		AbstractContainerMenu sm = p.f_36096_, cm = c.f_36096_;
		if (sm != p.f_36095_ && cm != c.f_36095_ && sm.f_38840_ == cm.f_38840_)
			for (int i = 0; i < Math.min(sm.f_38839_.size(), cm.f_38839_.size()); i++) {
				ItemStack s = sm.f_38839_.get(i).m_7993_(), d = cm.f_38839_.get(i).m_7993_();
				if (!(cm.f_38839_.get(i).f_40218_ instanceof Inventory) && !s.toString().equals(d.toString()))
					cm.f_38839_.get(i).m_5852_(s.m_41777_());
			}
	}
	@SuppressWarnings("unchecked")
	private static Map<String, Object> guistate(AbstractContainerMenu menu) throws Exception {
		Field f = menu.getClass().getField("guistate");
		return (Map<String, Object>) f.get(null);
	}
	private static List<Entity> entities(ServerLevel level) { return level.entities.stream().filter(e -> !(e instanceof Player)).toList(); }
	// An id without namespace is minecraft's, else the mod's.
	private static <T> T get(IForgeRegistry<T> r, String id) {
		T v = r.getValue(new ResourceLocation(id));
		if (v == null && !id.contains(":"))
			v = r.getValue(new ResourceLocation("perryland", id));
		if (v == null)
			throw new IllegalArgumentException("unknown " + r.name + " " + id);
		return v;
	}
	private static Item item(String id) { return get(ForgeRegistries.ITEMS, id); }
	private static ItemStack stack(String[] a, int i) { return new ItemStack(item(a[i]), a.length > i + 1 ? Integer.parseInt(a[i + 1]) : 1); }
	private static BlockPos pos(String[] a, int i) { return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2])); }
}
