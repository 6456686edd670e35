/*
 * The two buttons send true or false to the callback; this screen neither resets anything nor
 * changes screen, so the callback decides both. It reaches the mod core through HudMod.INSTANCE,
 * so the mod object must already be constructed. Escape goes to the escape screen through
 * ScreenBase.onClose without calling the callback.
 */
package xaero.common.gui;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import xaero.common.HudMod;

/** Asks before every setting goes back to its default; the answer goes to the callback. */
public class GuiReset extends ScreenBase {
	private final BooleanConsumer callback;

	public GuiReset(BooleanConsumer callback, Screen parent, Screen escape) {
		super(HudMod.INSTANCE, parent, escape, Component.translatable("gui.xaero_reset_defaults"));
		this.callback = callback;
	}

	@Override
	public void init() {
		// Two 150-wide buttons 10 pixels apart, centered: from 155 left of center to 5 left, and
		// from 5 right to 155 right.
		addRenderableWidget(new Button(width / 2 - 155, height / 2, 150, 20, Component.translatable("gui.xaero_confirm"), b -> callback.accept(true)));
		addRenderableWidget(new Button(width / 2 + 5, height / 2, 150, 20, Component.translatable("gui.xaero_cancel"), b -> callback.accept(false)));
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partial) {
		// The message sits 20 pixels above the buttons, and super.render then draws the buttons
		// over the text.
		guiGraphics.drawCenteredString(font, title, width / 2, 15, 16777215);
		guiGraphics.drawCenteredString(font, Component.translatable("gui.xaero_reset_message"), width / 2, height / 2 - 20, 16777215);
		super.render(guiGraphics, mouseX, mouseY, partial);
	}
}
