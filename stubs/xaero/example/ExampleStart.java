// Stand-in for the host's part of a run (stubs/, not Minecraft or NeoForge): builds the stand-in game from a scenario file, loads the mod as NeoForge does and reads typed commands.
package xaero.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.TextureAtlasStitchedEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.RegisterEvent;
import xaero.common.HudMod;
import xaero.common.core.XaeroMinimapCore;
import xaero.common.interfaces.Interface;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;
import xaero.pvp.BetterPVPNeoForge;

public class ExampleStart {
	final Minecraft mc = new Minecraft();
	ModContainer container;

	public static void main(String[] args) throws Exception {
		ExampleStart start = new ExampleStart();
		start.loadScenario(Path.of(args.length > 0 ? args[0] : "scenario/sample.txt"));
		start.loadMod();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && !line.trim().equals("quit")) {
			if(line.isBlank())
				continue;
			System.out.println("> " + line.trim());
			try {
				start.command(line.trim().split("\\s+"));
			} catch(RuntimeException e) {
				System.out.println("Cannot do that: " + e);
			}
		}
	}

	/** One line per fact; see the README for the words. */
	void loadScenario(Path file) throws Exception {
		ClientLevel level = new ClientLevel();
		LocalPlayer player = new LocalPlayer(Component.literal("Player"));
		boolean singleplayer = false;
		for(String line : Files.readAllLines(file)) {
			String[] t = line.trim().split("\\s+");
			switch(t[0]) {
				case "health" -> { player.health = f(t[1]); player.maxHealth = f(t[2]); }
				case "absorption" -> player.absorption = f(t[1]);
				case "armour" -> player.armorValue = i(t[1]);
				case "food" -> player.getFoodData().setFoodLevel(i(t[1]));
				case "air" -> player.airSupply = i(t[1]);
				case "xp" -> player.totalExperience = i(t[1]);
				case "slot" -> player.getInventory().items.set(i(t[1]), stack(t, 2));
				case "armor" -> player.getInventory().armor.set(i(t[1]), stack(t, 2));
				case "offhand" -> player.getInventory().offhand.set(0, stack(t, 1));
				case "selected" -> player.getInventory().selected = i(t[1]);
				case "effect" -> player.addEffect(effect(t, 1));
				case "look" -> { player.setYRot(f(t[1])); player.setXRot(f(t[2])); }
				case "tnt" -> level.addEntity(place(new PrimedTnt(), t));
				case "creeper" -> {
					Creeper creeper = place(new Creeper(), t);
					creeper.swellDir = has(t, "swelling") >= 0 ? 1 : -1;
					level.addEntity(creeper);
				}
				case "arrow" -> {
					Arrow arrow = place(new Arrow(null), t);
					int m = has(t, "moving");
					if(m >= 0)
						arrow.setDeltaMovement(d(t[m + 1]), d(t[m + 2]), d(t[m + 3]));
					level.addEntity(arrow);
				}
				case "mob" -> {
					LivingEntity mob = new LivingEntity(Component.literal(t[1].replace('_', ' ')), 0.6F, 1.95F);
					mob.setPos(d(t[2]), d(t[3]), d(t[4]));
					for(int k = 5; k < t.length; k++)
						switch(t[k]) {
							case "health" -> { mob.health = f(t[k + 1]); mob.maxHealth = f(t[k + 2]); }
							case "absorption" -> mob.absorption = f(t[k + 1]);
							case "armour" -> mob.armorValue = i(t[k + 1]);
							case "effect" -> mob.addEffect(effect(t, k + 1));
						}
					level.addEntity(mob);
				}
				case "singleplayer" -> singleplayer = true;
				case "minimap" -> BuiltInHudModules.MINIMAP.setCurrentSession(new MinimapSession());
			}
		}
		mc.joinLevel(level, player, singleplayer ? new MinecraftServer(level, player) : null);
	}

	/** What NeoForge does for this mod: its container, its constructor with the mod bus, registries, setup and a resource reload. */
	void loadMod() {
		IEventBus modBus = BusBuilder.builder().build();
		container = new ModContainer("xaerobetterpvp", modBus);
		ModList.get().add(container);
		new BetterPVPNeoForge(modBus);
		// Only the mob effect registry gets a RegisterEvent in this stub, unlike NeoForge, which
		// posts one for every registry.
		System.out.println("[host] registered mob effects: " + modBus.post(new RegisterEvent(Registries.MOB_EFFECT)).registered.keySet());
		modBus.post(new RegisterKeyMappingsEvent(mc.options));
		System.out.println("[host] key mappings: " + mc.options.keyMappings.stream().map(KeyMapping::getName).toList());
		RegisterClientReloadListenersEvent reloadListeners = modBus.post(new RegisterClientReloadListenersEvent());
		// In NeoForge, mods receive the setup events on worker threads and queued work runs
		// afterwards on the main thread; here each event is posted on the calling thread and its
		// queue runs right after.
		modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
		modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
		Path settingsFile = FMLPaths.CONFIGDIR.get().resolve("xaerobetterpvp.txt");
		System.out.println("[host] settings file " + settingsFile + (Files.exists(settingsFile) ? " exists" : " is missing"));
		ResourceManager resources = new ResourceManager() {};
		// Each listener is cast to ResourceManagerReloadListener and called at once with an empty
		// manager, so the prepare and apply stages that a game reload goes through are skipped,
		// and a listener of any other kind would throw ClassCastException.
		reloadListeners.listeners.forEach(l -> ((ResourceManagerReloadListener) l).onResourceManagerReload(resources));
		System.out.println("[host] reload listeners: " + reloadListeners.listeners.stream().map(l -> l.getClass().getSimpleName()).toList());
		TextureAtlas atlas = new TextureAtlas(new ResourceLocation("textures/atlas/blocks.png"));
		// Only the blocks atlas is stitched here, unlike the game, which fires this event once for
		// each texture atlas it builds.
		modBus.post(new TextureAtlasStitchedEvent(atlas));
		System.out.println("[host] atlas handed to the minimap: " + (XaeroMinimapCore.lastStitchedAtlas == atlas));
		modBus.post(new ModelEvent.BakingCompleted());
		System.out.println("[host] minimap entity icon resets: " + HudMod.INSTANCE.getInterfaces().getMinimapInterface().getMinimapFBORenderer().entityIconResets);
	}

	void command(String[] t) throws Exception {
		String rest = String.join(" ", Arrays.copyOfRange(t, 1, t.length));
		switch(t[0]) {
			case "frame" -> {
				RenderSystem.DRAWN.clear();
				mc.renderFrame(t.length > 2 ? i(t[1]) : -1, t.length > 2 ? i(t[2]) : -1);
				RenderSystem.DRAWN.forEach(s -> System.out.println("  " + s));
			}
			case "config" -> {
				mc.setScreen(container.getCustomExtension(IConfigScreenFactory.class).get().createScreen(container, mc.screen));
				printScreen();
			}
			case "screen" -> printScreen();
			case "click", "preset" -> {
				boolean at = t.length > 2 && t[t.length - 1].matches("[0-9.]+");
				click(at ? rest.substring(0, rest.lastIndexOf(' ')) : rest, at ? d(t[t.length - 1]) : 0.5);
			}
			case "back" -> click(I18n.get("gui.xaero_back"), 0.5);
			case "escape" -> {
				if(mc.screen != null)
					mc.screen.keyPressed(256, 0, 0);
				printScreen();
			}
			case "key" -> {
				KeyMapping key = mc.options.keyMappings.stream().filter(k -> k.getName().equals(rest) || I18n.get(k.getName()).equalsIgnoreCase(rest)).findFirst().orElse(null);
				if(key == null) {
					System.out.println("No key mapping " + rest);
					return;
				}
				key.click();
				mc.tick();
				printScreen();
			}
			case "time" -> {
				for(long end = System.currentTimeMillis() + Long.parseLong(t[1]); System.currentTimeMillis() < end;) {
					Thread.sleep(50);
					mc.tick();
				}
			}
			case "drag" -> drag(String.join(" ", Arrays.copyOfRange(t, 1, t.length - 2)), i(t[t.length - 2]), i(t[t.length - 1]));
			case "xp" -> mc.player.totalExperience = i(t[1]);
			default -> System.out.println("Unknown command " + t[0] + "; commands: frame [x y], config, screen, click <row> [fraction], back, escape, key <name>, time <ms>, drag <element> <dx> <dy>, preset <name>, xp <total>, quit");
		}
	}

	private void printScreen() {
		Screen screen = mc.screen;
		if(screen == null) {
			System.out.println("No screen is open");
			return;
		}
		System.out.println("Screen: " + screen.getTitle().getString());
		for(AbstractWidget widget : screen.children())
			System.out.println("  [" + widget.getMessage().getString() + "]" + (widget.active ? "" : " (disabled)"));
	}

	/** Clicks the row whose label is given, at the fraction of its width (a slider takes the value there). */
	private void click(String label, double fraction) {
		AbstractWidget row = mc.screen == null ? null : mc.screen.children().stream().filter(w -> {
			String message = w.getMessage().getString();
			return message.equalsIgnoreCase(label) || message.toLowerCase().startsWith(label.toLowerCase() + ":");
		}).findFirst().orElse(null);
		if(row == null)
			System.out.println("No row " + label + " on this screen");
		else
			mc.screen.mouseClicked(row.getX() + fraction * row.getWidth(), row.getY() + 5, 0);
		printScreen();
	}

	/** A mouse drag in the edit mode screen, from the element's top left corner. */
	private void drag(String name, int dx, int dy) {
		Interface element = HudMod.INSTANCE.getInterfaces().getInterfaces().stream().filter(e -> I18n.get(e.getName()).equalsIgnoreCase(name) || e.getName().equals(name)).findFirst().orElse(null);
		if(element == null || mc.screen == null) {
			System.out.println("No element " + name + " or no screen to drag it in");
			return;
		}
		element.updatePosition(mc.screen.width, mc.screen.height);
		int x = element.getX() + 1, y = element.getY() + 1;
		mc.screen.mouseClicked(x, y, 0);
		mc.screen.mouseDragged(x + dx, y + dy, 0, dx, dy);
		mc.screen.mouseReleased(x + dx, y + dy, 0);
		System.out.println(I18n.get(element.getName()) + " is at " + element.getX() + "," + element.getY());
	}

	private static ItemStack stack(String[] t, int at) {
		int maxDamage = 0, damage = 0, food = -1, bowOrArrow = 0;
		List<String[]> enchants = new ArrayList<>();
		for(int k = at + 2; k < t.length; k++)
			switch(t[k]) {
				case "damage" -> { damage = i(t[k + 1]); maxDamage = i(t[k + 2]); }
				case "food" -> food = i(t[k + 1]);
				case "ench" -> enchants.add(new String[] {t[k + 1], t[k + 2]});
				case "bow" -> bowOrArrow = 1;
				case "arrow" -> bowOrArrow = 2;
			}
		String name = t[at].replace('_', ' ');
		Item item = bowOrArrow == 1 ? new BowItem(name, maxDamage) : bowOrArrow == 2 ? new ArrowItem(name) : new Item(name, maxDamage, food < 0 ? null : new FoodProperties(food, food * 1.2F));
		ItemStack stack = new ItemStack(item, i(t[at + 1]));
		stack.setDamageValue(damage);
		for(String[] e : enchants)
			stack.enchant(Holder.direct(new Enchantment(e[0].replace('_', ' '))), i(e[1]));
		return stack;
	}

	/** id, name, duration in ticks, amplifier */
	private static MobEffectInstance effect(String[] t, int at) {
		return new MobEffectInstance(Holder.direct(new MobEffect(t[at], t[at + 1].replace('_', ' '))), i(t[at + 2]), i(t[at + 3]));
	}

	private static <E extends Entity> E place(E entity, String[] t) {
		entity.setPos(d(t[1]), d(t[2]), d(t[3]));
		return entity;
	}

	private static int has(String[] t, String word) {
		return Arrays.asList(t).indexOf(word);
	}

	private static int i(String s) {
		return Integer.parseInt(s);
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	private static double d(String s) {
		return Double.parseDouble(s);
	}
}
