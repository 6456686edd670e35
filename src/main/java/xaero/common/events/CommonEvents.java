package xaero.common.events;

import xaero.common.HudMod;
import xaero.common.settings.ModSettings;

public class CommonEvents {
	protected final HudMod modMain;

	public CommonEvents(HudMod modMain) {
		this.modMain = modMain;
	}

	/** A stopped server no longer restricts the settings. */
	public void handleServerStopped() {
		ModSettings.serverSettings = ModSettings.defaultSettings;
	}
}
