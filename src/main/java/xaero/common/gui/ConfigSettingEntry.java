/*
 * Turns one option into its row widget: a slider for slider options, otherwise a button labeled
 * with the settings' text for it.
 */
package xaero.common.gui;

import net.minecraft.client.gui.components.AbstractWidget;
import xaero.common.settings.ModOptions;

public class ConfigSettingEntry implements ISettingEntry {
	private final ModOptions option;

	public ConfigSettingEntry(ModOptions option) {
		this.option = option;
	}

	@Override
	public AbstractWidget createWidget(int x, int y, int w, GuiSettings screen) {
		// Both widgets are 20 pixels high and get id 0.
		if(option.isSlider())
			return new ModOptionSlider(option, screen.modMain, 0, x, y, w, 20, screen.width);
		return new ModOptionButton(option, 0, x, y, w, 20, screen.modMain.getSettings().getKeyBinding(option));
	}
}
