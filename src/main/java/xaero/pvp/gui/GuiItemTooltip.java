/*
 * Settings screen with the two item tooltip options: the minimum line count and the display time.
 */
package xaero.pvp.gui;

import net.minecraft.class_2561;
import net.minecraft.class_437;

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
	public GuiItemTooltip(class_437 current) {
		this(HudMod.INSTANCE, current, ScreenBase.tryToGetEscape(current));
	}
	
	public GuiItemTooltip(IXaeroMinimap modMain, class_437 par1GuiScreen, class_437 escScreen) {
		super(modMain, class_2561.method_43471("gui.xaero_entity_tooltip_settings"), par1GuiScreen, escScreen);
		entries = entriesFromOptions(new ModOptions[] {
			ModOptions.ITEM_TOOLTIP_MIN_LINES,
			ModOptions.ITEM_TOOLTIP_TIME,
		});
	}

}
