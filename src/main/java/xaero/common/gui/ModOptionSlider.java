/*
 * Builds a slider tied to one mod option and passes the mod instance, option and scaled screen
 * width to the parent slider class. The tooltip works as in the option button: a function that
 * asks the option for its tooltip on each call.
 */
package xaero.common.gui;

import java.util.function.Function;

import xaero.common.IXaeroMinimap;
import xaero.common.graphics.CursorBox;
import xaero.common.settings.ModOptions;

public class ModOptionSlider extends MyOptionSlider implements IXaeroClickableWidget{
	
	private final Function<IXaeroMinimap, CursorBox> xaero_tooltip;

	public ModOptionSlider(ModOptions modOption, IXaeroMinimap modMain, int id, int xPos, int yPos, int width, int height,
			int scaledScreenWidth) {
		super(modMain, id, xPos, yPos, width, height, modOption, scaledScreenWidth);
		this.xaero_tooltip = new Function<IXaeroMinimap, CursorBox>() {
			@Override
			public CursorBox apply(IXaeroMinimap modMain) {
				return modOption.getTooltip(modMain);
			}
		};
	}

	@Override
	public Function<IXaeroMinimap, CursorBox> getXaero_tooltip() {
		return xaero_tooltip;
	}
	
	@Override
	public void setXaero_tooltip(Function<IXaeroMinimap, CursorBox> tooltip) {
	}

}
