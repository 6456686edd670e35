/*
 * Top-level PvP settings screen. It lists ten feature toggles followed by four screen switches:
 * customization, reset, edit mode and waypoints. The waypoints row depends on the current minimap
 * session both when it is built and when it is clicked. On init, the title is swapped for a
 * server-disabled notice when server settings are not the defaults.
 */
package xaero.pvp.gui;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.screens.Screen;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.gui.ConfigSettingEntry;
import xaero.common.gui.GuiEditMode;
import xaero.common.gui.GuiReset;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.GuiWaypoints;
import xaero.common.gui.ISettingEntry;
import xaero.common.gui.ScreenSwitchSettingEntry;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.module.MinimapSession;

public class GuiPvpSettings extends GuiSettings {

	public GuiPvpSettings(IXaeroMinimap modMain, Screen parent, Screen escScreen) {
		super(modMain, Component.translatable("gui.xaero_better_pvp_settings"), parent, escScreen);
		
		// 14 matches the entry count (10 config toggles plus 4 screen switches), so everything
		// fits on one page.
		entriesPerPage = 14;
		
		ScreenSwitchSettingEntry customizationEntry = new ScreenSwitchSettingEntry("gui.xaero_custom_settings",
				(current, escape) -> new GuiCustomization(modMain, current, escape),
				null, 
				true
		);
		
		// GuiReset receives this screen's own parent, captured at construction, rather than the
		// current screen, and reports its answer to resetConfirmResult.
		ScreenSwitchSettingEntry resetEntry = new ScreenSwitchSettingEntry("gui.xaero_reset_defaults",
				(current, escape) -> new GuiReset(this::resetConfirmResult, parent, escape),
				null, 
				true
		);
		
		ScreenSwitchSettingEntry editEntry = new ScreenSwitchSettingEntry("gui.xaero_edit_mode",
				(current, escape) -> new GuiEditMode(modMain, current, escape, true, Component.translatable("gui.xaero_welcome_edit_mode")),
				null,
				true
		);
		
		// This session is read once, only to decide whether the waypoints row starts enabled; the
		// factory re-reads it at click time.
		MinimapSession minimapSession = BuiltInHudModules.MINIMAP.getCurrentSession();
		ScreenSwitchSettingEntry waypointsEntry = new ScreenSwitchSettingEntry("gui.xaero_waypoints",
				(current, escape) -> {
					// Returns null when no session exists or the settings deny the waypoints GUI,
					// which covers the session changing after this screen was built.
					MinimapSession currentSession = BuiltInHudModules.MINIMAP.getCurrentSession();
					if(currentSession == null || !modMain.getSettings().waypointsGUI(currentSession))
						return null;
					
					// Passes this settings screen as the parent regardless of the current
					// argument, and assumes modMain is a HudMod.
					return new GuiWaypoints((HudMod) modMain, currentSession, this, escape);
				},
				null,
				minimapSession != null && modMain.getSettings().waypointsGUI(minimapSession)
		);
		
		entries = new ISettingEntry[] {
				new ConfigSettingEntry(ModOptions.MINIMAP),
				new ConfigSettingEntry(ModOptions.SHOW_ARMOR),
				new ConfigSettingEntry(ModOptions.SHOW_EFFECTS),
				new ConfigSettingEntry(ModOptions.NOTIFICATIONS),
				new ConfigSettingEntry(ModOptions.XP),
				new ConfigSettingEntry(ModOptions.BETTER_SPRINT),
				new ConfigSettingEntry(ModOptions.KEEP_SNEAK),
				new ConfigSettingEntry(ModOptions.NUMBERS),
				new ConfigSettingEntry(ModOptions.ENTITY_INFO),
				new ConfigSettingEntry(ModOptions.ITEM_TOOLTIP),
				customizationEntry,
				resetEntry,
				editEntry,
				waypointsEntry
		};
		
		// Search is disabled for this screen.
		canSearch = false;
	}
	
	@Override
	public void init() {
		super.init();
		// Reset on every init, so the title follows the current server-settings state each time
		// the screen is opened or re-initialised.
		screenTitle = title;
		// A reference comparison: any settings object other than the defaults, for example one set
		// by a server, triggers the notice, which is shown as the localized text prefixed with the
		// §e colour code.
		if(ModSettings.serverSettings != ModSettings.defaultSettings)
			screenTitle = Component.literal("§e" + I18n.get("gui.xaero_server_disabled"));
	}
}
