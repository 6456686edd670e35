/*
 * Keeps a translation key and resolves it at each draw, so a language change shows up at the next
 * draw.
 */
package xaero.common.graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.language.I18n;

/** A tooltip box drawn beside the cursor. */
public class CursorBox {
	private final String key;

	public CursorBox(String key) {
		this.key = key;
	}

	public String getText() {
		return I18n.get(key);
	}

	public void drawBox(GuiGraphics guiGraphics, int x, int y) {
		// The text sits 12 pixels right of and above the given point.
		guiGraphics.drawString(Minecraft.getInstance().font, "tooltip: " + getText(), x + 12, y - 12, 16777215);
	}
}
