// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(new Matrix4f()));
	}

	public void pushPose() {
		poses.push(new Pose(new Matrix4f(last().pose())));
	}

	public void popPose() {
		poses.pop();
	}

	public Pose last() {
		return poses.peek();
	}

	public void translate(float x, float y, float z) {
		last().pose().translate(x, y, z);
	}

	public void scale(float x, float y, float z) {
		last().pose().scale(x, y, z);
	}

	public void mulPose(Quaternionf rotation) {
		last().pose().rotate(rotation);
	}

	/** Where a point of the current pose lands on the screen. */
	public Vector3f transform(float x, float y) {
		return last().pose().transformPosition(new Vector3f(x, y, 0));
	}

	public record Pose(Matrix4f pose) {
	}
}
