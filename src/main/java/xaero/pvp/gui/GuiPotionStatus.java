/*
 * Settings screen for the potion effect display, with toggles for effect names and blinking.
 */
package xaero.pvp.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.ScreenBase;
import xaero.common.settings.ModOptions;

public class GuiPotionStatus extends GuiSettings {

	/**
	 * Shortcut constructor that fills in HudMod.INSTANCE and the escape screen found by
	 * ScreenBase.tryToGetEscape.
	 */
	public GuiPotionStatus(class_437 current) {
		this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current));
	}
	
	public GuiPotionStatus(IXaeroMinimap modMain, class_437 current, class_437 escScreen) {
		super(modMain, class_2561.method_43471("gui.xaero_potion_status_settings"), current, escScreen);
		// Two option rows, built by entriesFromOptions.
		entries = entriesFromOptions(new ModOptions[] {
			ModOptions.POTION_NAMES,
			ModOptions.POTION_EFFECTS_BLINK,
		});
	}

}
