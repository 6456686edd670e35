// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.lib.common.config.option;

public class ConfigOption<T> {
	private final String id;
	private final T defaultValue;

	public ConfigOption(String id, T defaultValue) {
		this.id = id;
		this.defaultValue = defaultValue;
	}

	public T getDefaultValue() {
		return defaultValue;
	}
}
