// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.common.minimap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import xaero.common.IXaeroMinimap;
import xaero.common.XaeroMinimapSession;
import xaero.common.graphics.CustomVertexConsumers;
import xaero.common.interfaces.Interface;
import xaero.common.interfaces.InterfaceInstance;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.minimap.render.MinimapFBORenderer;
import xaero.common.settings.ModOptions;

/** The minimap element: it takes its slot in the HUD and draws an empty map frame. */
public class MinimapInterface extends Interface {
	private final MinimapFBORenderer minimapFBORenderer = new MinimapFBORenderer();

	public MinimapInterface(IXaeroMinimap modMain, int id, InterfaceManager interfaces) {
		super(interfaces, "gui.xaero_minimap", id, 128, 128, ModOptions.MINIMAP);
	}

	public MinimapFBORenderer getMinimapFBORenderer() {
		return minimapFBORenderer;
	}

	@Override
	public InterfaceInstance createInterfaceInstance(XaeroMinimapSession minimapSession) {
		return new InterfaceInstance(this) {
			@Override
			public void render(GuiGraphics guiGraphics, int width, int height, double scale, float partial, CustomVertexConsumers cvc) {
				guiGraphics.fill(getX(), getY(), getX() + getW(scale), getY() + getH(scale), 0x80000000);
				guiGraphics.drawCenteredString(Minecraft.getInstance().font, Component.translatable("gui.xaero_minimap"), getX() + getW(scale) / 2, getY() + getH(scale) / 2 - 4, 16777215);
				super.render(guiGraphics, width, height, scale, partial, cvc);
			}
		};
	}
}
