/*
 * The slider position runs from 0 to 1 across the option's min to max, and the label is the
 * settings' text for the option.
 */
package xaero.common.gui;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;
import xaero.common.IXaeroMinimap;
import xaero.common.settings.ModOptions;

/** A slider over its option's range; the settings keep the value snapped to the option's step. */
public class MyOptionSlider extends AbstractSliderButton {
	private final IXaeroMinimap modMain;
	private final ModOptions option;

	public MyOptionSlider(IXaeroMinimap modMain, int id, int x, int y, int width, int height, ModOptions option, int scaledScreenWidth) {
		super(x, y, width, height, Component.literal(modMain.getSettings().getKeyBinding(option)),
				(modMain.getSettings().getOptionDoubleValue(option) - option.getMin()) / (option.getMax() - option.getMin()));
		this.modMain = modMain;
		this.option = option;
	}

	@Override
	protected void applyValue() {
		// The inverse mapping: position 0.75 on that range asks for 1.5.
		modMain.getSettings().setOptionDoubleValue(option, option.getMin() + value * (option.getMax() - option.getMin()));
	}

	@Override
	protected void updateMessage() {
		// The label is read back from the settings, so it shows the value as stored rather than
		// the raw position.
		setMessage(Component.literal(modMain.getSettings().getKeyBinding(option)));
	}
}
