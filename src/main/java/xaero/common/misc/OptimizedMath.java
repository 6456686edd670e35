/*
 * Provides shared unit axis vectors and a helper that rotates a pose stack by degrees about an
 * axis, converting to radians for the JOML quaternion.
 */
package xaero.common.misc;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

public class OptimizedMath {
	/**
	 * Vector3f is mutable, so writing to one of these shared constants changes the axis for every
	 * caller.
	 */
	public static final Vector3f XP = new Vector3f(1, 0, 0);
	public static final Vector3f YP = new Vector3f(0, 1, 0);
	public static final Vector3f ZP = new Vector3f(0, 0, 1);

	public static void rotatePose(PoseStack poseStack, float degrees, Vector3f axis) {
		poseStack.mulPose(new Quaternionf().rotationAxis((float) Math.toRadians(degrees), axis));
	}
}
