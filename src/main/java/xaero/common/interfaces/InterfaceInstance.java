/*
 * Every position, size and anchoring query is forwarded to the Interface; render and
 * onPostGameOverlay do nothing here, so subclasses do the drawing.
 */
package xaero.common.interfaces;

import net.minecraft.client.gui.GuiGraphics;
import xaero.common.graphics.CustomVertexConsumers;

/** The drawing side of an element, made once per session. */
public class InterfaceInstance {
	protected final Interface inter;

	public InterfaceInstance(Interface inter) {
		this.inter = inter;
	}

	/**
	 * InterfaceRenderer calls this only while the element's option is on, passing the GUI scale
	 * and one cvc shared by every instance.
	 */
	public void render(GuiGraphics guiGraphics, int width, int height, double scale, float partial, CustomVertexConsumers cvc) {
	}

	public void onPostGameOverlay() {
	}

	public int getX() {
		return inter.getX();
	}

	public int getY() {
		return inter.getY();
	}

	/**
	 * This base returns the element's own size whatever the scale.
	 */
	public int getW(double scale) {
		return inter.getW();
	}

	public int getH(double scale) {
		return inter.getH();
	}

	public boolean isCentered() {
		return inter.isCentered();
	}

	public boolean isFromRight() {
		return inter.isFromRight();
	}

	public boolean isFromBottom() {
		return inter.isFromBottom();
	}

	public boolean isFlipped() {
		return inter.isFlipped();
	}

	public boolean shouldFlip(int width) {
		return inter.shouldFlip(width);
	}
}
