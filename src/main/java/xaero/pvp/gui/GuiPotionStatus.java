/*
 * Settings screen for the potion effect display, with toggles for effect names and blinking.
 */
package xaero.pvp.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;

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
	public GuiPotionStatus(Screen current) {
		this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current));
	}
	
	public GuiPotionStatus(IXaeroMinimap modMain, Screen current, Screen escScreen) {
		super(modMain, Component.translatable("gui.xaero_potion_status_settings"), current, escScreen);
		// Two option rows, built by entriesFromOptions.
		entries = entriesFromOptions(new ModOptions[] {
			ModOptions.POTION_NAMES,
			ModOptions.POTION_EFFECTS_BLINK,
		});
	}

}
