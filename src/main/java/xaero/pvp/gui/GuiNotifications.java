/*
 * Settings screen for notification alerts, pairing each of the hunger, health and air toggles with
 * its low threshold, plus TNT and arrow alerts.
 */
package xaero.pvp.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.ScreenBase;
import xaero.common.settings.ModOptions;

public class GuiNotifications extends GuiSettings {

	/**
	 * Shortcut constructor taking only the current screen; the mod instance is HudMod.INSTANCE and
	 * the escape screen comes from ScreenBase.tryToGetEscape.
	 */
	public GuiNotifications(Screen current) {
		this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current));
	}
	
	public GuiNotifications(IXaeroMinimap modMain, Screen parent, Screen escScreen) {
		super(modMain, Component.translatable("gui.xaero_notification_settings"), parent, escScreen);
		// Each alert toggle is followed by its low threshold, keeping related rows together.
		entries = entriesFromOptions(new ModOptions[] {
			ModOptions.NOTIFICATIONS_HUNGER,
			ModOptions.NOTIFICATIONS_HUNGER_LOW,
			ModOptions.NOTIFICATIONS_HP,
			ModOptions.NOTIFICATIONS_HP_LOW,
			ModOptions.NOTIFICATIONS_AIR,
			ModOptions.NOTIFICATIONS_AIR_LOW,
			ModOptions.NOTIFICATIONS_TNT,
			ModOptions.NOTIFICATIONS_ARROW,
		});
	}
}
