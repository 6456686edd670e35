/*
 * A settings row that builds its widget where placed.
 */
package xaero.common.gui;

import net.minecraft.client.gui.components.AbstractWidget;

public interface ISettingEntry {
	AbstractWidget createWidget(int x, int y, int w, GuiSettings screen);
}
