/*
 * Plugs the PvP settings screens into the shared settings helper. The overridden hooks other than
 * openSettingsGui each build a new GuiPvpSettings. As a result, returning from a cancelled reset,
 * opening the main settings from another screen and the options-menu entry all land on the same
 * top-level screen.
 */
package xaero.pvp.gui;

import net.minecraft.class_310;
import net.minecraft.class_437;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiHelper;
import xaero.common.gui.GuiSettings;
import xaero.common.gui.MyOptions;
import xaero.common.gui.ScreenBase;
import xaero.common.settings.ModOptions;

public class BPVPGuiHelper extends GuiHelper {

	public BPVPGuiHelper(IXaeroMinimap modMain) {
		super(modMain);
	}
	
	@Override
	public void openSettingsGui(ModOptions returnModOptions) {
		class_437 current = class_310.method_1551().field_1755;
		class_437 currentEscScreen = current instanceof ScreenBase ? ((ScreenBase) current).escape : null;
		super.openSettingsGui(returnModOptions);
	}
	
	@Override
	public void onResetCancel(class_437 parent, class_437 escScreen) {
		// Builds a fresh screen rather than reusing one, and keeps the caller's parent and escape
		// screens so back navigation still leads where it did before the reset prompt.
		class_310.method_1551().method_1507(new GuiPvpSettings(modMain, parent, escScreen));
	}

	@Override
	public GuiSettings getMainSettingsScreen(class_437 parent) {
		return new GuiPvpSettings(modMain, parent, null);
	}

	@Override
	public MyOptions getMyOptions() {
		// The embedded settings screen takes whatever screen is open at call time as its parent,
		// so the result depends on when this is called.
		return new MyOptions("gui.xaero_better_pvp_settings",
				new GuiPvpSettings(modMain, class_310.method_1551().field_1755, null), null,
				class_310.method_1551().field_1690);
	}

	@Override
	public void openMainSettingsFromScreen(class_437 parent, class_437 escScreen) {
		// Delegates so that opening from another screen and cancelling a reset produce the same
		// screen with the same arguments.
		onResetCancel(parent, escScreen);
	}

}
