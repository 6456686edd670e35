// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/** Nothing reaches a screen: every draw call is written to DRAWN so that a run can print it. */
public class RenderSystem {
	public static final List<String> DRAWN = new ArrayList<>();
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static ResourceLocation shaderTexture;

	public static void record(String what, float x, float y) {
		String colour = shaderColor[0] == 1 && shaderColor[1] == 1 && shaderColor[2] == 1 && shaderColor[3] == 1 ? ""
				: String.format(" colour %.1f,%.1f,%.1f,%.1f", shaderColor[0], shaderColor[1], shaderColor[2], shaderColor[3]);
		DRAWN.add(what + " at " + Math.round(x) + "," + Math.round(y) + colour);
	}

	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
		shaderTexture = texture;
	}

	public static ResourceLocation getShaderTexture(int unit) {
		return shaderTexture;
	}

	public static void setShader(Supplier<ShaderInstance> shader) {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}
}
