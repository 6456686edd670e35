/*
 * Drives the edit-mode screen through Host's typed commands and checks its printed output, the
 * drawn frame, element positions and saved config lines. Each test starts from Host.fresh, with
 * default settings and the first preset. A saved layout line holds the element's index, x, y and
 * four booleans.
 */
package xaero.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xaero.common.HudMod;
import xaero.common.interfaces.Interface;
import xaero.common.settings.ModSettings;

class EditModeTest {
	@BeforeEach
	void fresh() throws Exception {
		Host.fresh();
	}

	@Test
	void editModeShowsWelcomePresetsAndEveryElementsBox() {
		// replaceFirst drops everything printed before the edit-mode screen, such as the settings
		// screen printed by "config".
		assertEquals("Screen: Edit Mode\n  [Fancy]\n  [Classic]\n  [Social]\n  [Done]\n", Host.run("config", "click Edit Mode").replaceFirst("(?s).*(?=Screen: Edit Mode)", ""));
		String out = Host.run("frame");
		assertTrue(out.contains("text \"Drag the elements where you want them, or pick a preset.\""));
		for(Interface inter : HudMod.INSTANCE.getInterfaces().getInterfaces())
			assertTrue(out.contains("box " + inter.getW() + "x" + inter.getH() + " at " + inter.getX() + "," + inter.getY()), inter.getName());
		assertTrue(out.contains("text \"Potion Status\" at 151,2"));
	}

	@Test
	void draggedElementMovesAndItsPlaceIsSavedAndLoaded() throws Exception {
		Host.run("config", "click Edit Mode");
		// The printed place 159,5 differs from the saved offset 10,5; the file keeps the offset.
		assertEquals("Potion Status is at 159,5\n", Host.run("drag Potion Status 10 5"));
		// Closing the screen writes the config file that is read below.
		Host.run("escape");
		assertTrue(Host.run("frame").contains("sprite minecraft:mob_effect/speed 18x18 at 227,12"));
		assertTrue(Files.readAllLines(ModSettings.getConfigFile()).contains("interface:0:10:5:true:false:false:false"));
		// fresh saves before applying the first preset, so the file still holds the dragged offset
		// while memory holds the preset's. Loading must bring back 10,5.
		Host.fresh();
		Host.settings().loadSettings();
		assertEquals("0:10:5:true:false:false:false", Host.element("gui.xaero_potion_status").save());
	}

	@Test
	void presetPlacesEveryElementAndFarOffsetsStopAtTheEdge() throws Exception {
		Host.run("config", "click Edit Mode", "preset Classic");
		// Expected x,y for each element in list order after the Classic preset.
		int[][] places = {{360, 0}, {330, 134}, {215, 184}, {140, 0}, {0, 0}, {0, 200}, {330, 34}};
		for(int i = 0; i < places.length; i++) {
			Interface inter = HudMod.INSTANCE.getInterfaces().getInterfaces().get(i);
			assertEquals(places[i][0] + "," + places[i][1], inter.getX() + "," + inter.getY(), inter.getName());
		}
		Host.run("escape");
		// Element 1 saves y 10000 but sits at y 200. The far offset is kept in the file and
		// stopped at the screen edge only when the element is placed.
		assertTrue(Files.readAllLines(ModSettings.getConfigFile()).contains("interface:1:0:10000:false:true:false:false"));
	}

	@Test
	void dragKeepsTheEdgeAnElementIsAnchoredTo() {
		Host.run("config", "click Edit Mode", "preset Classic");
		// From 330,34, a drag of -10,4 shows 320,38. The saved offset 10,182 is measured from the
		// edge the element is anchored to.
		assertEquals("Item Tooltip is at 320,38\n", Host.run("drag Item Tooltip -10 4"));
		assertEquals("6:10:182:false:true:true:false", Host.element("gui.xaero_item_tooltip").save());
	}
}
