// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.lib.common.config.single;

import java.util.HashMap;
import java.util.Map;

import xaero.lib.common.config.option.ConfigOption;

public class SingleConfigManager<C> {
	private final Map<ConfigOption<?>, Object> values = new HashMap<>();

	public <T> void set(ConfigOption<T> option, T value) {
		values.put(option, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getEffective(ConfigOption<T> option) {
		return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
	}
}
