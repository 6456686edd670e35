/*
 * Settings screen with the two item tooltip options: the minimum line count and the display time.
 */
package xaero.pvp.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.ScreenBase;
import xaero.common.settings.ModOptions;

public class GuiItemTooltip extends GuiSettings {

	/**
	 * Lets callers open this screen from any screen, using the shared HudMod instance and the
	 * escape screen that ScreenBase.tryToGetEscape finds.
	 */
	public GuiItemTooltip(Screen current) {
		this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current));
	}
	
	public GuiItemTooltip(IXaeroMinimap modMain, Screen parent, Screen escScreen) {
		super(modMain, Component.translatable("gui.xaero_entity_tooltip_settings"), parent, escScreen);
		entries = entriesFromOptions(new ModOptions[] {
			ModOptions.ITEM_TOOLTIP_MIN_LINES,
			ModOptions.ITEM_TOOLTIP_TIME,
		});
	}

}
