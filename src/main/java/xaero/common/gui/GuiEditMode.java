/*
 * The init step builds one button per preset plus Back; render places every element for the
 * current size and draws its box and name. A mouse press picks a box, dragging moves it through
 * Interface.moveTo, and release drops it. Closing the screen by any path saves the settings, which
 * carry the layout.
 */
package xaero.common.gui;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.interfaces.Interface;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.interfaces.Preset;

/** Shows each HUD element's box over the HUD; boxes are dragged with the mouse, presets place them all. */
public class GuiEditMode extends ScreenBase {
	private final boolean showWelcome;
	private final Component welcome;
	/**
	 * The element being moved, or null when no drag is running.
	 */
	private Interface dragged;
	/**
	 * Cursor offset inside the grabbed box, so the box does not jump to put its corner under the
	 * cursor.
	 */
	private int grabX;
	private int grabY;

	public GuiEditMode(IXaeroMinimap modMain, Screen parent, Screen escape, boolean showWelcome, Component welcome) {
		super(modMain, parent, escape, Component.translatable("gui.xaero_edit_mode"));
		this.showWelcome = showWelcome;
		this.welcome = welcome;
	}

	@Override
	public void init() {
		InterfaceManager interfaces = modMain.getInterfaces();
		List<Preset> presets = interfaces.getPresets();
		for(int i = 0; i < presets.size(); i++) {
			Preset preset = presets.get(i);
			// Buttons are 80 apart and 76 wide, centered as a row: with width 320 and 3 presets
			// they start at x 40, 120 and 200, spanning 40 to 276.
			addRenderableWidget(new Button(width / 2 - presets.size() * 40 + i * 80, height / 2 - 10, 76, 20, Component.translatable(preset.getName()), b -> {
				interfaces.applyPreset(preset);
				// Applying a preset only sets offsets, so each element is placed again at once for
				// the current screen size.
				for(Interface inter : interfaces.getInterfaces())
					inter.updatePosition(width, height);
			}));
		}
		addRenderableWidget(new Button(width / 2 - 75, height / 2 + 14, 150, 20, Component.translatable("gui.xaero_back"), b -> goBack()));
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partial) {
		for(Interface inter : modMain.getInterfaces().getInterfaces()) {
			// Placing every frame keeps the boxes right after a resize.
			inter.updatePosition(width, height);
			guiGraphics.fill(inter.getX(), inter.getY(), inter.getX() + inter.getW(), inter.getY() + inter.getH(), 0x40FFFFFF);
			guiGraphics.drawString(font, Component.translatable(inter.getName()), inter.getX() + 2, inter.getY() + 2, 16777215);
		}
		if(showWelcome)
			guiGraphics.drawCenteredString(font, welcome, width / 2, height / 2 - 30, 16777215);
		// The widgets are drawn last, over the boxes.
		super.render(guiGraphics, mouseX, mouseY, partial);
	}

	/** The topmost box under the cursor is picked up, after the buttons had their turn. */
	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if(super.mouseClicked(mouseX, mouseY, button))
			return true;
		List<Interface> interfaces = modMain.getInterfaces().getInterfaces();
		// Later elements are drawn over earlier ones in render, so scanning backward picks the one
		// seen on top.
		for(int i = interfaces.size() - 1; i >= 0; i--) {
			Interface inter = interfaces.get(i);
			if(mouseX >= inter.getX() && mouseY >= inter.getY() && mouseX < inter.getX() + inter.getW() && mouseY < inter.getY() + inter.getH()) {
				dragged = inter;
				// Example: a box at x 100 clicked at x 130 gives grabX 30; dragging the cursor to
				// 200 then moves the box to 170.
				grabX = (int) mouseX - inter.getX();
				grabY = (int) mouseY - inter.getY();
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		if(dragged == null)
			return false;
		// moveTo keeps the anchoring and turns the position into offsets; updatePosition then
		// clamps it inside the screen.
		dragged.moveTo((int) mouseX - grabX, (int) mouseY - grabY, width, height);
		return true;
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		// Releasing any mouse button ends the drag.
		dragged = null;
		return true;
	}

	@Override
	public void removed() {
		try {
			// A failed save is only logged; the screen still closes.
			modMain.getSettings().saveSettings();
		} catch(IOException e) {
			HudMod.LOGGER.error("Could not save the layout", e);
		}
	}
}
