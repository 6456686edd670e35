// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class LayeredDraw {
	private final List<Layer> layers = new ArrayList<>();

	public LayeredDraw add(Layer layer) {
		layers.add(layer);
		return this;
	}

	public void render(GuiGraphics guiGraphics, float partialTick) {
		for(Layer layer : layers)
			layer.render(guiGraphics, partialTick);
	}

	public interface Layer {
		void render(GuiGraphics guiGraphics, float partialTick);
	}
}
