/*
 * Settings screen for leftover options: update notifications and the two push-box toggles for boss
 * health and potion effects.
 */
package xaero.pvp.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.settings.ModOptions;

public class GuiMiscellaneous extends GuiSettings {

	/**
	 * Only this full constructor exists, so callers must supply the mod instance and the escape
	 * screen themselves.
	 */
	public GuiMiscellaneous(IXaeroMinimap modMain, class_437 par1GuiScreen, class_437 escScreen) {
		super(modMain, class_2561.method_43471("gui.xaero_miscellaneous_settings"), par1GuiScreen, escScreen);
		entries = entriesFromOptions(new ModOptions[] {
			ModOptions.UPDATE_NOTIFICATION,
			ModOptions.BOSS_HEALTH_PUSHBOX,
			ModOptions.POTION_EFFECTS_PUSHBOX,
		});
	}

}
