/*
 * A subclass fills entries before init, using entriesFromOptions for plain options. The init step
 * lays out the current page's widgets and the page and Back buttons. turnPage rebuilds the screen
 * for the new page, render adds the title and the hovered widget's tooltip, and the reset prompt's
 * answer comes back through resetConfirmResult.
 */
package xaero.common.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.settings.ModOptions;

/** Rows in two columns, entriesPerPage to a page; the settings are saved when the screen closes. */
public class GuiSettings extends ScreenBase {
	/**
	 * Empty by default, so a screen given no entries shows only Back.
	 */
	protected ISettingEntry[] entries = new ISettingEntry[0];
	/**
	 * With two columns, 12 entries make six rows.
	 */
	protected int entriesPerPage = 12;
	protected boolean canSearch = true;
	protected Component screenTitle;
	/**
	 * Zero-based; it survives a re-init, so a resize keeps the same page.
	 */
	private int page;

	public GuiSettings(IXaeroMinimap modMain, Component title, Screen parent, Screen escape) {
		super(modMain, parent, escape, title);
	}

	protected ISettingEntry[] entriesFromOptions(ModOptions[] options) {
		ISettingEntry[] result = new ISettingEntry[options.length];
		for(int i = 0; i < options.length; i++)
			result[i] = new ConfigSettingEntry(options[i]);
		return result;
	}

	@Override
	public void init() {
		screenTitle = title;
		// Example: 30 entries on page 1 give i from 12 to 23; entry 15 is row 3, which goes to the
		// right column (x center plus 5) at y 32 + 1 * 24 = 56.
		for(int i = page * entriesPerPage; i < Math.min(entries.length, (page + 1) * entriesPerPage); i++) {
			int row = i - page * entriesPerPage;
			addRenderableWidget(entries[i].createWidget(width / 2 - 155 + row % 2 * 160, 32 + row / 2 * 24, 150, this));
		}
		if(page > 0)
			addRenderableWidget(new Button(width / 2 - 155, height - 28, 70, 20, Component.translatable("gui.xaero_previous"), b -> turnPage(-1)));
		// Next shows only while entries remain: with 30 entries, page 1 has 24 < 30 and shows it,
		// page 2 has 36 and does not.
		if((page + 1) * entriesPerPage < entries.length)
			addRenderableWidget(new Button(width / 2 + 85, height - 28, 70, 20, Component.translatable("gui.xaero_next"), b -> turnPage(1)));
		addRenderableWidget(new Button(width / 2 - 75, height - 28, 150, 20, Component.translatable("gui.xaero_back"), b -> goBack()));
	}

	private void turnPage(int by) {
		page += by;
		// Screen.init with the game and size clears the widgets and runs init again for the new
		// page.
		init(minecraft, width, height);
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partial) {
		guiGraphics.drawCenteredString(font, screenTitle, width / 2, 15, 16777215);
		super.render(guiGraphics, mouseX, mouseY, partial);
		// Tooltips are drawn after the widgets so they sit on top.
		for(AbstractWidget widget : children())
			if(widget instanceof IXaeroClickableWidget && widget.isMouseOver(mouseX, mouseY))
				((IXaeroClickableWidget) widget).getXaero_tooltip().apply(modMain).drawBox(guiGraphics, mouseX, mouseY);
	}

	/** Either answer comes back to a fresh main settings screen, which shows the current values. */
	public void resetConfirmResult(boolean confirmed) {
		if(confirmed) {
			try {
				modMain.getSettings().resetSettings();
			} catch(IOException e) {
				HudMod.LOGGER.error("Could not save the settings", e);
			}
		}
		// Called for both answers, so cancel also leaves the prompt.
		modMain.getGuiHelper().onResetCancel(parent, escape);
	}

	@Override
	public void removed() {
		try {
			// A failed save is only logged; the screen still closes.
			modMain.getSettings().saveSettings();
		} catch(IOException e) {
			HudMod.LOGGER.error("Could not save the settings", e);
		}
	}
}
