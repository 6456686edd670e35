/*
 * Fills an InterfaceManager with elements, then presets; HudMod.loadClient calls load before
 * loadPresets.
 */
package xaero.common.interfaces;

import java.io.IOException;

import xaero.common.IXaeroMinimap;

public interface IInterfaceLoader {
	void loadPresets(InterfaceManager interfaces);

	void load(IXaeroMinimap main, InterfaceManager interfaces) throws IOException;
}
