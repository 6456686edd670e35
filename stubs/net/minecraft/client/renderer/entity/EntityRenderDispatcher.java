// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.renderer.entity;

import org.joml.Vector3f;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
	public Camera camera;
	private boolean renderShadow = true;

	public void setRenderShadow(boolean renderShadow) {
		this.renderShadow = renderShadow;
	}

	public void render(Entity entity, double x, double y, double z, float rotation, float partial, PoseStack poseStack, MultiBufferSource buffers, int light) {
		Vector3f at = poseStack.transform((float) x, (float) y);
		RenderSystem.record("model " + entity.getDisplayName().getString() + (renderShadow ? " with shadow" : ""), at.x, at.y);
	}
}
