/*
 * Settings screen for leftover options: update notifications and the two push-box toggles for boss
 * health and potion effects.
 */
package xaero.pvp.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.settings.ModOptions;

public class GuiMiscellaneous extends GuiSettings {

	/**
	 * Only this full constructor exists, so callers must supply the mod instance and the escape
	 * screen themselves.
	 */
	public GuiMiscellaneous(IXaeroMinimap modMain, Screen parent, Screen escScreen) {
		super(modMain, Component.translatable("gui.xaero_miscellaneous_settings"), parent, escScreen);
		entries = entriesFromOptions(new ModOptions[] {
			ModOptions.UPDATE_NOTIFICATION,
			ModOptions.BOSS_HEALTH_PUSHBOX,
			ModOptions.POTION_EFFECTS_PUSHBOX,
		});
	}

}
