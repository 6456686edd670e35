/*
 * Navigation menu whose seven rows each open the settings screen for one HUD area: minimap,
 * armour, potions, notifications, entity info, item tooltip and miscellaneous. Each row is a
 * screen switch built from a factory, and search is turned off.
 */
package xaero.pvp.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiMinimapMain;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.ISettingEntry;
import xaero.common.gui.ScreenSwitchSettingEntry;

public class GuiCustomization extends GuiSettings {

	public GuiCustomization(IXaeroMinimap modMain, Screen parent, Screen escScreen) {
		super(modMain, Component.translatable("gui.xaero_choose_an_interface"), parent, escScreen);
		
		// Each factory is called at click time with the screen being left and its escape screen.
		// The sub-screen gets this menu as its parent and shares the same escape target. The
		// trailing null and true arguments are identical for all seven entries.
		ScreenSwitchSettingEntry minimapEntry = new ScreenSwitchSettingEntry("gui.xaero_minimap", 
				(current, escape) -> new GuiMinimapMain(modMain, current, escape),
				null,
				true
			);
		
		
		ScreenSwitchSettingEntry armourStatusEntry = new ScreenSwitchSettingEntry("gui.xaero_armour_status", 
				(current, escape) -> new GuiArmour(modMain, current, escape),
				null,
				true
			);
		
		ScreenSwitchSettingEntry potionEffectsEntry = new ScreenSwitchSettingEntry("gui.xaero_potion_status", 
				(current, escape) -> new GuiPotionStatus(modMain, current, escape),
				null,
				true
			);
		
		ScreenSwitchSettingEntry notificationsEntry = new ScreenSwitchSettingEntry("gui.xaero_notifications", 
				(current, escape) -> new GuiNotifications(modMain, current, escape),
				null,
				true
			);
		
		ScreenSwitchSettingEntry entityInfoEntry = new ScreenSwitchSettingEntry("gui.xaero_entity_info", 
				(current, escape) -> new GuiEntityInfo(modMain, current, escape),
				null,
				true
			);
		
		ScreenSwitchSettingEntry tooltipEntry = new ScreenSwitchSettingEntry("gui.xaero_item_tooltip", 
				(current, escape) -> new GuiItemTooltip(modMain, current, escape),
				null,
				true
			);
		
		ScreenSwitchSettingEntry miscEntry = new ScreenSwitchSettingEntry("gui.xaero_miscellaneous", 
				(current, escape) -> new GuiMiscellaneous(modMain, current, escape),
				null,
				true
			);
		
		// Listed by hand instead of through entriesFromOptions, because these rows switch screens
		// rather than edit options; array order is the display order.
		entries = new ISettingEntry[] {
				minimapEntry,
				armourStatusEntry,
				potionEffectsEntry,
				notificationsEntry,
				entityInfoEntry,
				tooltipEntry,
				miscEntry
		};
		// Search stays off, since every row in this menu is a screen switch with no option behind
		// it.
		canSearch = false;
	}

}
