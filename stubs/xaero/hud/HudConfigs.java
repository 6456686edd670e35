// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.hud;

import xaero.lib.common.config.Config;
import xaero.lib.common.config.single.SingleConfigManager;

public class HudConfigs {
	private final SingleConfigManager<Config> primaryCommonConfigManager = new SingleConfigManager<>();

	public SingleConfigManager<Config> getPrimaryCommonConfigManager() {
		return primaryCommonConfigManager;
	}
}
