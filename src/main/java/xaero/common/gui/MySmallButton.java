/*
 * The click handler passed to Button does nothing because onPress is overridden; a press asks the
 * settings to advance the option, then relabels the button.
 */
package xaero.common.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import xaero.common.HudMod;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;

/** A button that toggles or cycles its option and shows the new value. */
public class MySmallButton extends Button {
	private final ModOptions option;

	public MySmallButton(int id, int x, int y, int width, int height, ModOptions option, String text) {
		super(x, y, width, height, Component.literal(text), button -> {});
		this.option = option;
	}

	@Override
	public void onPress() {
		// The settings are looked up at each press, through HudMod.INSTANCE.
		ModSettings settings = HudMod.INSTANCE.getSettings();
		settings.setOptionValue(option);
		// The label comes from the settings after the change, showing the new value.
		setMessage(Component.literal(settings.getKeyBinding(option)));
	}
}
