/*
 * Owns one drawing instance per element, made in the constructor from the elements loaded at that
 * time, all sharing one session. The render method runs once per HUD frame through
 * InterfaceOverlay, places every element for the current scaled size and draws the enabled ones.
 * onPostGameOverlay is reached from ClientEvents after the GUI render. Instances and elements are
 * paired by list position.
 */
package xaero.common.interfaces.render;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import xaero.common.HudMod;
import xaero.common.XaeroMinimapSession;
import xaero.common.graphics.CustomVertexConsumers;
import xaero.common.interfaces.Interface;
import xaero.common.interfaces.InterfaceInstance;

public class InterfaceRenderer {
	/**
	 * Under the same namespace that getModId returns.
	 */
	public static final ResourceLocation guiTextures = new ResourceLocation("xaerobetterpvp", "textures/gui/guis.png");
	private final HudMod modMain;
	private final List<InterfaceInstance> instances = new ArrayList<>();
	private final CustomVertexConsumers cvc = new CustomVertexConsumers();

	public InterfaceRenderer(HudMod modMain) {
		this.modMain = modMain;
		// A single session is shared by every instance.
		XaeroMinimapSession session = new XaeroMinimapSession();
		for(Interface inter : modMain.getInterfaces().getInterfaces())
			instances.add(inter.createInterfaceInstance(session));
	}

	/** Places every element for the current screen size and draws those whose option is on. */
	public void render(GuiGraphics guiGraphics, float partial) {
		Window window = Minecraft.getInstance().getWindow();
		// Scaled sizes, so element positions are in GUI units rather than window pixels.
		int width = window.getGuiScaledWidth();
		int height = window.getGuiScaledHeight();
		for(InterfaceInstance instance : instances) {
			// Pairing by index holds only while instances were made in element order and no
			// element is added after construction.
			Interface inter = modMain.getInterfaces().getInterfaces().get(instances.indexOf(instance));
			inter.updatePosition(width, height);
			// Hidden elements are still placed; only drawing depends on the option.
			if(modMain.getSettings().getBooleanValue(inter.getOption()))
				instance.render(guiGraphics, width, height, window.getGuiScale(), partial, cvc);
		}
	}

	public void onPostGameOverlay() {
		// Every instance gets this call, whether its option is on or off.
		for(InterfaceInstance instance : instances)
			instance.onPostGameOverlay();
	}
}
