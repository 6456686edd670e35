/*
 * Renders HUD frames through Host and checks the printed draw calls against the sample scenario's
 * player, inventory and entities, changing settings fields directly between frames. Each test
 * starts from the defaults and the first preset, and classic switches to the second preset. Tests
 * that change shared game state, such as the entity list, player rotation, zombie position or
 * static handler fields, restore it in finally. Timing checks use real sleeps because notes and
 * entity info age by the system clock.
 */
package xaero.example;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.Arrow;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import xaero.common.HudMod;
import xaero.common.settings.ModOptions;
import xaero.pvp.interfaces.BPVPInterfaceHandler;
import xaero.pvp.interfaces.BPVPInterfaceLoader;
import xaero.pvp.settings.BPVPModSettings;

class HudTest {
	/**
	 * Host keeps one loaded game, so every test instance sees the same player and settings object.
	 */
	private final LocalPlayer player = Host.START.mc.player;
	private final BPVPModSettings settings = Host.settings();

	@BeforeEach
	void fresh() throws Exception {
		Host.fresh();
	}

	private static String frame() {
		return Host.run("frame");
	}

	private static void classic() {
		// Applies the second preset, for checks that must also hold in the other layout.
		HudMod.INSTANCE.getInterfaces().applyPreset(HudMod.INSTANCE.getInterfaces().getPresets().get(1));
	}

	/** A held-item switch starts the tooltip's time again. */
	private void switchItem() {
		// A frame drawn with another slot selected lets the HUD see the switch. Back on slot 0,
		// the next frame counts as a new held item.
		player.getInventory().selected = 1;
		frame();
		player.getInventory().selected = 0;
	}

	@Test
	void eachElementIsGatedByItsOption() {
		// Starts the item tooltip's time, so the ITEM_TOOLTIP gate has a tooltip to hide.
		switchItem();
		// Pairs of an option and output that must appear before one click and vanish after it. All
		// six options default to on, so one toggle turns each off.
		String[][] gates = {{"SHOW_EFFECTS", "mob_effect/speed"}, {"SHOW_ARMOR", "Restores 2.0"}, {"NOTIFICATIONS", "guis.png"}, {"MINIMAP", "box 128x128"},
				{"ENTITY_INFO", "text \"Zombie\""}, {"ITEM_TOOLTIP", "text \"Sharpness V\""}};
		for(String[] gate : gates) {
			assertTrue(frame().contains(gate[1]), gate[0]);
			settings.setOptionValue(ModOptions.valueOf(gate[0]));
			assertFalse(frame().contains(gate[1]), gate[0]);
		}
	}

	@Test
	void potionStatusAsRowOrListWithOrWithoutNames() {
		String row = frame();
		assertTrue(row.contains("sprite minecraft:mob_effect/speed 18x18"));
		// In the first preset, effects show as icons without names.
		assertFalse(row.contains("Speed II"));
		classic();
		String list = frame();
		assertTrue(list.contains("text \"Speed II\""));
		assertTrue(list.contains("text \"Regeneration\""));
		// Writing the field directly is enough; the next frame reads it without a save.
		settings.showEffectNames = false;
		assertFalse(frame().contains("Speed"));
	}

	@Test
	void nearlyEndedEffectsBlinkOnTheTimerWhenTheOptionIsOn() {
		BPVPInterfaceHandler.blinking = false;
		// With blinking false, the nearly ended regeneration icon is drawn at alpha 0.2, while the
		// speed icon gets no colour at all.
		assertTrue(frame().contains("mob_effect/regeneration 18x18 at 244,7 colour 1.0,1.0,1.0,0.2"));
		assertFalse(frame().contains("mob_effect/speed 18x18 at 217,7 colour"));
		// Any ten consecutive tick counts contain exactly one multiple of ten, so blinking flips
		// once from false, whatever count earlier tests left behind.
		for(int i = 0; i < 10; i++)
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		assertTrue(BPVPInterfaceHandler.blinking);
		assertFalse(frame().contains("0.2"));
		BPVPInterfaceHandler.blinking = false;
		// With blinking false again, the option alone must stop the dimmed icon.
		settings.potionEffectsBlink = false;
		assertFalse(frame().contains("0.2"));
	}

	@Test
	void armourStatusLabelsInBothLayouts() {
		// Checks the first layout, then classic, with the same labels expected in both.
		for(int layout = 0; layout < 2; layout++) {
			String out = frame();
			for(String label : new String[] {"\"230/240\"", "\"§c63/363\"", "\"§7Protection IV\"", "\"Restores 2.0\"", "\"§c161/1561\"", "\"§7Sh-V, Un-III\"", "\"24/24\"", "item Diamond Helmet x1"})
				assertTrue(out.contains(label), label);
			classic();
		}
	}

	@Test
	void durabilityModesAndColours() {
		// durability is an index: 0 shows the percentage, 2 both values, 3 nothing.
		settings.durability = 0;
		assertTrue(frame().contains("text \"§c17%\""));
		settings.durability = 2;
		assertTrue(frame().contains("text \"§c63/363 (17%)\""));
		settings.enchantColor = 4;
		assertTrue(frame().contains("text \"§cProtection IV\""));
		settings.showFullAmount = true;
		// With showFullAmount on, the item count appears in parentheses before the label.
		assertTrue(frame().contains("text \"(2) Restores 2.0\""));
		settings.durability = 3;
		assertFalse(frame().contains("text \"§c63"));
	}

	@Test
	void armourOptionsLeaveOutTheirParts() {
		settings.showEnchants = false;
		settings.archery = false;
		settings.armourStatusMainHand = false;
		settings.armourStatusOffHand = false;
		String out = frame();
		for(String part : new String[] {"Protection IV", "24/24", "161/1561", "Restores"})
			assertFalse(out.contains(part), part);
		// The armour durability label remains, since none of the four options covers it.
		assertTrue(out.contains("\"§c63/363\""));
	}

	@Test
	void offHandIsHiddenFromTheHotbarOnlyDuringTheFrame() {
		// While armour status is shown, the off-hand apple is not drawn by the hotbar, yet the
		// slot still holds it after the frame.
		assertFalse(frame().contains("item Golden Apple x2 at 123,251"));
		assertEquals("Golden Apple", player.getInventory().offhand.get(0).getHoverName().getString());
		settings.showArmour = false;
		assertTrue(frame().contains("item Golden Apple x2 at 123,251"));
	}

	@Test
	void xpChangeShowsANoteUntilItsTimeIsUp() throws Exception {
		Thread.sleep(1000);
		frame();
		// Losing 30 experience shows a -30 note on a later frame.
		player.totalExperience -= 30;
		Thread.sleep(1000);
		assertTrue(frame().contains("text \"§e-30 XP\""));
		player.totalExperience += 30;
		// After 5.1 s the -30 note has expired, while the +30 note made after it is still shown.
		Thread.sleep(5100);
		String out = frame();
		assertTrue(out.contains("§e+30 XP"));
		assertFalse(out.contains("-30 XP"));
		settings.xp = false;
		assertFalse(frame().contains("XP"));
	}

	@Test
	void notificationsFollowThresholdsTogglesAndNearbyDangers() {
		// The level's live entity list is edited in place; finally restores it from this copy.
		List<Entity> entities = player.level().entities;
		List<Entity> saved = new ArrayList<>(entities);
		try {
			// Removes the scenario's TNT and arrows, leaving four icons. Lower hunger and air
			// thresholds plus health turned off leave only 64, which goes when creepers stop
			// swelling, so 64 is the creeper icon.
			entities.removeIf(e -> e instanceof PrimedTnt || e instanceof Arrow);
			// Static loader state that survives between frames; cleared so an earlier arrow cannot
			// leave a warning.
			BPVPInterfaceLoader.arrowWas = 0;
			assertEquals(List.of(0, 32, 64, 128), icons());
			settings.lowHunger = 2;
			settings.notificationHP = false;
			settings.lowAir = 1;
			assertEquals(List.of(64), icons());
			entities.stream().filter(e -> e instanceof Creeper).forEach(e -> ((Creeper) e).swellDir = -1);
			assertEquals(List.of(), icons());
			// One arrow is owned by the player and one has no owner.
			Arrow own = new Arrow(player), shot = new Arrow(null);
			own.setPos(1, 0, 0);
			// An arrow the player shot gives no warning.
			own.xOld = 2;
			player.level().addEntity(own);
			assertEquals(List.of(), icons());
			// Placed at z 6 after z 7, the unowned arrow is still too far; at z 4 after z 5 it
			// brings icon 96.
			shot.setPos(1, 0, 6);
			shot.zOld = 7;
			player.level().addEntity(shot);
			assertEquals(List.of(), icons());
			shot.setPos(1, 0, 4);
			shot.zOld = 5;
			assertEquals(List.of(96), icons());
			// The warning outlasts the arrow for at least the next frame; only the option turns it
			// off here.
			entities.remove(shot);
			assertEquals(List.of(96), icons());
			settings.notificationArrow = false;
			assertEquals(List.of(), icons());
		} finally {
			entities.clear();
			entities.addAll(saved);
			entities.stream().filter(e -> e instanceof Creeper).forEach(e -> ((Creeper) e).swellDir = 1);
			BPVPInterfaceLoader.arrowWas = 0;
		}
	}

	/** The v of each notification icon drawn. */
	private static List<Integer> icons() {
		// Pulls the number after " v" from each draw line of the notification texture, in drawing
		// order.
		return frame().lines().filter(l -> l.contains("guis.png")).map(l -> Integer.parseInt(l.replaceAll(".* v(\\d+) .*", "$1"))).toList();
	}

	@Test
	void entityInfoShowsTheLookedAtMobAsSet() throws Exception {
		String out = frame();
		for(String part : new String[] {"text \"Zombie\"", "model Zombie", "mob_effect/poison", "hud/heart/full", "hud/heart/absorbing_full", "hud/armor_full"})
			assertTrue(out.contains(part), part);
		settings.entityInfoHealthNumbers = true;
		settings.entityInfoArmourNumbers = true;
		settings.entityInfoShowEntityModel = false;
		settings.entityInfoEffects = false;
		out = frame();
		// With numbers on, health reads 12/20+4 and armour 2/20; model, effects and hearts are
		// gone.
		assertTrue(out.contains("text \"12/20+4\"") && out.contains("text \"2/20\""));
		assertFalse(out.contains("model") || out.contains("poison") || out.contains("heart/full"));
		settings.entityInfoShowArmour = false;
		assertFalse(frame().contains("text \"2/20\""));
	}

	@Test
	void entityInfoStaysAfterLookingAwayAndKeepsToItsDistance() throws Exception {
		// Finds the scenario zombie by its name; finally puts it back at 0,0,4 and resets the
		// player's pitch.
		LivingEntity zombie = (LivingEntity) player.level().entities.stream().filter(e -> e.getDisplayName().getString().equals("Zombie")).findFirst().orElseThrow();
		try {
			frame();
			// Looking straight up takes the aim off the zombie, but with the default stay time its
			// info remains.
			player.setXRot(-90);
			assertTrue(frame().contains("text \"Zombie\""));
			settings.entityInfoStay = 0;
			// A stay of 0 lets no time pass; the short sleep makes sure some has.
			Thread.sleep(5);
			assertFalse(frame().contains("Zombie"));
			player.setXRot(0);
			// At 10 blocks the zombie is inside the default distance of 20 but beyond the 4 set
			// next.
			zombie.setPos(0, 0, 10);
			assertTrue(frame().contains("Zombie"));
			settings.entityInfoDistance = 4;
			Thread.sleep(5);
			assertFalse(frame().contains("Zombie"));
		} finally {
			player.setXRot(0);
			zombie.setPos(0, 0, 4);
		}
	}

	@Test
	void itemTooltipAfterASwitchForItsTimeAndMinimumLines() throws Exception {
		switchItem();
		String out = frame();
		// The tooltip has two lines, meeting the default minimum of 2; a minimum of 4 hides it.
		assertTrue(out.contains("tooltip 84x30") && out.contains("text \"Sharpness V\""));
		settings.itemTooltipMinLines = 4;
		assertFalse(frame().contains("tooltip "));
		settings.itemTooltipMinLines = 2;
		settings.itemTooltipTime = 1;
		// A 600 ms wait outlasts an itemTooltipTime of 1.
		Thread.sleep(600);
		assertFalse(frame().contains("tooltip "));
		Host.run("config", "click Edit Mode");
		// Edit mode shows the tooltip whatever its timer says.
		assertTrue(frame().contains("text \"Sharpness V\""));
	}

	@Test
	void minimapElementDrawsItsFrame() {
		String out = frame();
		assertTrue(out.contains("box 128x128 at 352,0") && out.contains("text \"Minimap\""));
	}
}
