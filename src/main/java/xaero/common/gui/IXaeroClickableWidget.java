/*
 * Widgets with a tooltip factory, which GuiSettings calls with the mod core on hover.
 */
package xaero.common.gui;

import java.util.function.Function;

import xaero.common.IXaeroMinimap;
import xaero.common.graphics.CursorBox;

public interface IXaeroClickableWidget {
	Function<IXaeroMinimap, CursorBox> getXaero_tooltip();

	void setXaero_tooltip(Function<IXaeroMinimap, CursorBox> tooltip);
}
