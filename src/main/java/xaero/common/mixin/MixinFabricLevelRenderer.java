/*
 * Hooks the game's world renderer so that each renderLevel call hands its model-view matrix to the
 * minimap core before any world rendering runs.
 */
package xaero.common.mixin;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.core.XaeroMinimapCore;

@Mixin(LevelRenderer.class)
public class MixinFabricLevelRenderer {
	
	/**
	 * HEAD injection runs before the method body; the handler's parameters must follow
	 * renderLevel's own arguments in order, then the CallbackInfo.
	 */
	@Inject(at = @At("HEAD"), method = "renderLevel")
	public void onRenderLevel(float tickDelta, long limitTime, boolean renderBlockOutline, Camera camera, GameRenderer gameRenderer,
			LightTexture lightTexture, Matrix4f modelViewMatrix, Matrix4f projectionMatrix, CallbackInfo info) {
		// Only the model-view matrix is forwarded.
		XaeroMinimapCore.onWorldModelViewMatrix(modelViewMatrix);
	}
}
