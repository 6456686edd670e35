// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.hud.minimap.common.config.primary.option;

import xaero.lib.common.config.option.ConfigOption;

public class MinimapPrimaryCommonConfigOptions {
	public static final ConfigOption<Boolean> REGISTER_EFFECTS = new ConfigOption<>("registerStatusEffects", true);
}
