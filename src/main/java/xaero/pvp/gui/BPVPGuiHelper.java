/*
 * Plugs the PvP settings screens into the shared settings helper. The overridden hooks other than
 * openSettingsGui each build a new GuiPvpSettings. As a result, returning from a cancelled reset,
 * opening the main settings from another screen and the options-menu entry all land on the same
 * top-level screen.
 */
package xaero.pvp.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiHelper;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.MyOptions;
import xaero.common.settings.ModOptions;

public class BPVPGuiHelper extends GuiHelper {

	public BPVPGuiHelper(IXaeroMinimap modMain) {
		super(modMain);
	}
	
	@Override
	public void openSettingsGui(ModOptions returnModOptions) {
		super.openSettingsGui(returnModOptions);
	}
	
	@Override
	public void onResetCancel(Screen parent, Screen escScreen) {
		// Builds a fresh screen rather than reusing one, and keeps the caller's parent and escape
		// screens so back navigation still leads where it did before the reset prompt.
		Minecraft.getInstance().setScreen(new GuiPvpSettings(modMain, parent, escScreen));
	}

	@Override
	public GuiSettings getMainSettingsScreen(Screen parent) {
		return new GuiPvpSettings(modMain, parent, null);
	}

	@Override
	public MyOptions getMyOptions() {
		// The embedded settings screen takes whatever screen is open at call time as its parent,
		// so the result depends on when this is called.
		return new MyOptions("gui.xaero_better_pvp_settings",
				new GuiPvpSettings(modMain, Minecraft.getInstance().screen, null), null,
				Minecraft.getInstance().options);
	}

	@Override
	public void openMainSettingsFromScreen(Screen parent, Screen escScreen) {
		// Delegates so that opening from another screen and cancelling a reset produce the same
		// screen with the same arguments.
		onResetCancel(parent, escScreen);
	}

}
