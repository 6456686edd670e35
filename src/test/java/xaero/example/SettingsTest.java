/*
 * Works the settings screens through Host's typed commands, comparing printed widget lists and
 * checking the fields and config file they change. Covered: the ways to open the screen, toggle,
 * cycling and slider rows, tooltips, navigation, reset, waypoints gating, the server title, and
 * the save and load round trip. Each test starts from Host.fresh.
 */
package xaero.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.components.AbstractWidget;
import xaero.common.HudMod;
import xaero.common.settings.ModSettings;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;
import xaero.pvp.settings.BPVPModSettings;

class SettingsTest {
	/**
	 * Exact print of the main screen with defaults: the first ten ModOptions toggles in enum
	 * order, then five buttons.
	 */
	private static final String MAIN = "Screen: Better PVP Settings\n  [Minimap: ON]\n  [Armour Status: ON]\n  [Potion Status: ON]\n  [Notifications: ON]\n  [XP Gains: ON]\n"
			+ "  [Better Sprint: OFF]\n  [Keep Sneak: OFF]\n  [Hotbar Numbers: ON]\n  [Entity Info: ON]\n  [Item Tooltip: ON]\n"
			+ "  [Customization]\n  [Reset Defaults]\n  [Edit Mode]\n  [Waypoints]\n  [Done]\n";

	@BeforeEach
	void fresh() throws Exception {
		Host.fresh();
	}

	@Test
	void configButtonKeyAndOptionsEntryOpenTheSettings() {
		assertEquals(MAIN, Host.run("config"));
		Host.run("click Customization", "config");
		// After "config" from Customization, back returns to Customization, so that screen is kept
		// as the parent.
		assertTrue(Host.run("back").startsWith("Screen: Customization\n"));
		Host.run("escape");
		assertEquals(MAIN, Host.run("key Open Better PVP Settings"));
		Host.run("escape");
		// The third way in is the press handler of the game options screen's entry.
		HudMod.INSTANCE.getGuiHelper().getMyOptions().onPress();
		assertEquals(MAIN, Host.run("screen"));
	}

	@Test
	void toggleRowFlipsItsOptionAndShowsIt() {
		Host.run("config");
		assertTrue(Host.run("click Keep Sneak").contains("[Keep Sneak: ON]"));
		assertTrue(Host.settings().keepSneak);
		assertTrue(Host.run("click Keep Sneak").contains("[Keep Sneak: OFF]"));
		assertFalse(Host.settings().keepSneak);
	}

	@Test
	void cyclingRowStepsThroughItsValuesAndWraps() {
		Host.run("config", "click Customization", "click Armour Status");
		// Starting from 1, clicks give 2, then 3, then wrap to 0 and on to 1.
		assertTrue(Host.run("click Durability").contains("[Durability: Both]"));
		assertTrue(Host.run("click Durability").contains("[Durability: Hidden]"));
		assertTrue(Host.run("click Durability").contains("[Durability: Percentage]"));
		assertEquals(0, Host.settings().durability);
		assertTrue(Host.run("click Durability").contains("[Durability: Remaining]"));
	}

	@Test
	void sliderTakesTheValueAtTheClickSnappedToItsStep() {
		Host.run("config", "click Customization", "click Entity Info");
		// The click number is a fraction of the bar, as the expected values show: 0.5 of 0 to 30
		// gives 15, 0.4 of 0.5 to 3 gives 1.5, and 0.99 gives 29.7, snapped to 30.
		assertTrue(Host.run("click Stay Time 0.5").contains("[Stay Time: 15]"));
		assertEquals(15, Host.settings().entityInfoStay);
		assertTrue(Host.run("click Effects Scale 0.4").contains("[Effects Scale: 1.5]"));
		assertEquals(1.5, Host.settings().entityInfoEffectsScale);
		Host.run("click Stay Time 0.99");
		assertEquals(30, Host.settings().entityInfoStay);
	}

	@Test
	void rowsShowTheirOptionsTooltip() {
		Host.run("config", "click Customization", "click Entity Info");
		// The tooltip text comes from the row's label key plus "_tooltip".
		assertTrue(hover("Stay Time").contains("tooltip: Seconds the info stays after you look away."));
		Host.run("back", "back");
		assertTrue(hover("Keep Sneak").contains("tooltip: Keeps sneaking after the key is released."));
	}

	@Test
	void customizationRowsOpenTheirScreensAndBackReturns() {
		// Each row holds a label, the screen title and a count. The printed lines after the title
		// must number that count plus one further button.
		String[][] screens = {{"Minimap", "Minimap Settings", "1"}, {"Armour Status", "Armour Status Settings", "8"}, {"Potion Status", "Potion Status Settings", "2"},
				{"Notifications", "Notification Settings", "8"}, {"Entity Info", "Entity Info Settings", "9"}, {"Item Tooltip", "Item Tooltip Settings", "2"},
				{"Miscellaneous", "Miscellaneous Settings", "3"}};
		Host.run("config", "click Customization");
		for(String[] screen : screens) {
			String out = Host.run("click " + screen[0]);
			assertTrue(out.startsWith("Screen: " + screen[1] + "\n"), out);
			assertEquals(Integer.parseInt(screen[2]) + 1, out.split("\n").length - 1, out);
			assertTrue(Host.run("back").startsWith("Screen: Customization\n"));
		}
		assertEquals(MAIN, Host.run("back"));
		// Escape from a sub-screen closes every screen instead of going back.
		assertTrue(Host.run("click Customization", "escape").endsWith("\nNo screen is open\n"));
	}

	@Test
	void resetConfirmedRestoresDefaultsAndSaves() throws Exception {
		Host.run("config", "click Keep Sneak");
		// Reset asks first; Yes restores the defaults and returns to the main screen.
		assertEquals("Screen: Reset Defaults\n  [Yes]\n  [No]\n", Host.run("click Reset Defaults"));
		assertEquals(MAIN, Host.run("click Yes"));
		assertFalse(Host.settings().keepSneak);
		// resetSettings saves, so the file already holds the default value.
		assertTrue(Files.readAllLines(ModSettings.getConfigFile()).contains("keepSneak:false"));
	}

	@Test
	void resetCancelledKeepsTheValues() {
		Host.run("config", "click Keep Sneak", "click Reset Defaults");
		// No returns to the main screen with the values untouched.
		assertTrue(Host.run("click No").contains("[Keep Sneak: ON]"));
		assertTrue(Host.settings().keepSneak);
	}

	@Test
	void waypointsNeedASessionAndTheMinimap() {
		// With a session present and the minimap on, Waypoints opens its screen.
		assertTrue(Host.run("config", "click Waypoints").endsWith("Screen: Waypoints\n"));
		Host.run("escape", "config", "click Minimap");
		String out = Host.run("escape", "config");
		// With the minimap off, the button is disabled, and clicking it leaves the main screen
		// shown.
		assertTrue(out.contains("[Waypoints] (disabled)"), out);
		assertTrue(Host.run("click Waypoints").startsWith("Screen: Better PVP Settings\n"));
		MinimapSession session = BuiltInHudModules.MINIMAP.getCurrentSession();
		// Without a session the button stays disabled even with the minimap back on. The session
		// is shared, so finally restores it.
		BuiltInHudModules.MINIMAP.setCurrentSession(null);
		try {
			Host.run("click Minimap", "escape");
			assertTrue(Host.run("config").contains("[Waypoints] (disabled)"));
		} finally {
			BuiltInHudModules.MINIMAP.setCurrentSession(session);
		}
	}

	@Test
	void serverSettingsShowTheDisabledTitle() {
		// Any instance other than defaultSettings turns the title into the server-disabled one.
		ModSettings.serverSettings = new BPVPModSettings();
		try {
			assertTrue(Host.run("config", "frame").contains("text \"§eSome settings are disabled by the server\""));
		} finally {
			ModSettings.serverSettings = ModSettings.defaultSettings;
		}
		assertTrue(Host.run("config", "frame").contains("text \"Better PVP Settings\""));
	}

	@Test
	void closingSavesAndLoadingReadsBack() throws Exception {
		// Escape saves; the fields are then changed in memory, so only loading can bring back ON
		// and 0.
		Host.run("config", "click Keep Sneak", "click Customization", "click Entity Info", "click Stay Time 0", "escape");
		Host.settings().keepSneak = false;
		Host.settings().entityInfoStay = 3;
		Host.settings().loadSettings();
		assertTrue(Host.settings().keepSneak);
		assertEquals(0, Host.settings().entityInfoStay);
	}

	@Test
	void brokenOrUnknownLinesAreSkipped() throws Exception {
		// Only keepSneak and lowAir are valid. "durability:many" fails to parse and keeps the
		// default 1, and the unknown name and the bare interface line are skipped.
		Files.write(ModSettings.getConfigFile(), List.of("keepSneak:true", "durability:many", "removedOption:1", "interface", "lowAir:7"));
		Host.settings().loadSettings();
		assertTrue(Host.settings().keepSneak);
		assertEquals(1, Host.settings().durability);
		assertEquals(7, Host.settings().lowAir);
	}

	/** Renders the open screen with the mouse over the row. */
	private static String hover(String label) {
		// Picks the first widget whose label starts with the given text and hovers one pixel
		// inside its top-left corner.
		AbstractWidget row = Host.START.mc.screen.children().stream().filter(w -> w.getMessage().getString().startsWith(label)).findFirst().orElseThrow();
		return Host.run("frame " + (row.getX() + 1) + " " + (row.getY() + 1));
	}
}
