/*
 * Settings screen for the armour status display, offering durability, archery, enchantment,
 * held-item and off-hand options.
 */
package xaero.pvp.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.ScreenBase;
import xaero.common.settings.ModOptions;

public class GuiArmour extends GuiSettings {

	/**
	 * Convenience constructor for callers that hold only the current screen: it uses the shared
	 * HudMod instance and whatever escape screen ScreenBase.tryToGetEscape can recover from it.
	 */
	public GuiArmour(Screen current) {
		this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current));
	}
	
	public GuiArmour(IXaeroMinimap modMain, Screen parent, Screen escScreen) {
		super(modMain, Component.translatable("gui.xaero_armour_status_settings"), parent, escScreen);
		// Rows are built from these options; add or remove one here to change what the screen
		// offers.
		entries = entriesFromOptions(new ModOptions[] {
			ModOptions.DURABILITY,
			ModOptions.ARCHERY,
			ModOptions.SHOW_ENCHANTS,
			ModOptions.ENCHANT_COLOR,
			ModOptions.ARMOUR_MAIN_HAND,
			ModOptions.SHOW_FULL_AMOUNT,
			ModOptions.ARMOUR_OFF_HAND,
			ModOptions.HELD_ITEMS_CENTERED_POSITION,
		});
	}

}
