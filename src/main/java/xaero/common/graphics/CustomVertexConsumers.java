package xaero.common.graphics;

/** Shared vertex buffers handed to every HUD element during a frame. */
public class CustomVertexConsumers {
}
