// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;
	private final List<AbstractWidget> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		widgets.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		widgets.add(widget);
		return widget;
	}

	public List<AbstractWidget> children() {
		return widgets;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partial) {
		for(AbstractWidget widget : widgets)
			widget.render(guiGraphics, mouseX, mouseY, partial);
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for(AbstractWidget widget : new ArrayList<>(widgets))
			if(widget.mouseClicked(mouseX, mouseY, button))
				return true;
		return false;
	}

	/**
	 * Drags and releases never reach widgets in this stub, unlike Minecraft, which forwards them
	 * to the focused child.
	 */
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		return false;
	}

	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		return false;
	}

	/** 256 is the escape key. */
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Keys never reach widgets here, unlike Minecraft, which forwards them to the focused
		// child.
		if(key != 256)
			return false;
		onClose();
		return true;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	public void removed() {
	}

	public static List<Component> getTooltipFromItem(Minecraft minecraft, ItemStack stack) {
		return stack.getTooltipLines();
	}
}
