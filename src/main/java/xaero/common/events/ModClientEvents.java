/*
 * Handlers for mod-bus client events; a finished texture stitch hands its atlas to
 * XaeroMinimapCore.
 */
package xaero.common.events;

import net.minecraft.client.renderer.texture.TextureAtlas;
import xaero.common.IXaeroMinimap;
import xaero.common.core.XaeroMinimapCore;

public class ModClientEvents {
	protected final IXaeroMinimap modMain;

	public ModClientEvents(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	public void handleTextureStitchEventPost(TextureAtlas atlas) {
		XaeroMinimapCore.onTextureStitch(atlas);
	}
}
