/*
 * Narrow view of the mod core that screens use: settings, elements, GUI helper and controls
 * register.
 */
package xaero.common;

import xaero.common.controls.ControlsRegister;
import xaero.common.gui.GuiHelper;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.settings.ModSettings;

public interface IXaeroMinimap {
	ModSettings getSettings();

	InterfaceManager getInterfaces();

	GuiHelper getGuiHelper();

	void ensureControlsRegister();

	ControlsRegister getControlsRegister();
}
