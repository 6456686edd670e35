/*
 * Builds a clickable button tied to one mod option and passes the option and label to the parent
 * button class. Its tooltip is a function that asks the option for its tooltip on each call, so
 * nothing about the tooltip is stored here.
 */
package xaero.common.gui;

import java.util.function.Function;

import xaero.common.IXaeroMinimap;
import xaero.common.graphics.CursorBox;
import xaero.common.settings.ModOptions;

public class ModOptionButton extends MySmallButton implements IXaeroClickableWidget {
	
	/**
	 * Final, so it always holds the function built in the constructor.
	 */
	private final Function<IXaeroMinimap, CursorBox> xaero_tooltip;

	public ModOptionButton(final ModOptions modOption, int id, int xPos, int yPos, int width, int height, String displayString) {
		super(id, xPos, yPos, width, height, modOption, displayString);
		this.xaero_tooltip = new Function<IXaeroMinimap, CursorBox>() {
			@Override
			public CursorBox apply(IXaeroMinimap modMain) {
				return modOption.getTooltip(modMain);
			}
		};
	}
	
	public ModOptionButton(ModOptions modOption, int id, int xPos, int yPos, String displayString) {
		// Uses 150 by 20 when no size is given.
		this(modOption, id, xPos, yPos, 150, 20, displayString);
	}

	@Override
	public Function<IXaeroMinimap, CursorBox> getXaero_tooltip() {
		return xaero_tooltip;
	}
	
	@Override
	public void setXaero_tooltip(Function<IXaeroMinimap, CursorBox> tooltip) {
	}
}
