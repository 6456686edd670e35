// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private static int nextId;
	private final int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	private final Component name;
	private final float bbWidth;
	private final float bbHeight;
	private Level level;
	private double x, y, z;
	public double xOld, yOld, zOld;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float yRot;
	private float xRot;
	public boolean invisible;

	public Entity(Component name, float bbWidth, float bbHeight) {
		this.name = name;
		this.bbWidth = bbWidth;
		this.bbHeight = bbHeight;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public Component getDisplayName() {
		return name;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public void setPos(double x, double y, double z) {
		this.x = xOld = x;
		this.y = yOld = y;
		this.z = zOld = z;
	}

	public void setDeltaMovement(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	/**
	 * Only adds the velocity, with no gravity, drag or collision, unlike Minecraft's entity tick.
	 */
	public void tick() {
		xOld = x;
		yOld = y;
		zOld = z;
		x += deltaMovement.x;
		y += deltaMovement.y;
		z += deltaMovement.z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public float getBbWidth() {
		return bbWidth;
	}

	public float getBbHeight() {
		return bbHeight;
	}

	public AABB getBoundingBox() {
		return new AABB(x - bbWidth / 2, y, z - bbWidth / 2, x + bbWidth / 2, y + bbHeight, z + bbWidth / 2);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	/**
	 * The partial tick is ignored, whereas Minecraft interpolates between old and current
	 * position.
	 */
	public Vec3 getEyePosition(float partial) {
		return new Vec3(x, y + bbHeight * 0.85, z);
	}

	public Vec3 getViewVector(float partial) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** There are no blocks, so the pick always misses at full reach. */
	public HitResult pick(double reach, float partial, boolean fluids) {
		Vec3 view = getViewVector(partial);
		return new HitResult(getEyePosition(partial).add(view.x * reach, view.y * reach, view.z * reach));
	}

	public boolean isPickable() {
		return false;
	}

	public float getPickRadius() {
		return 0;
	}

	public Entity getVehicle() {
		return null;
	}

	public boolean isInvisibleTo(Player player) {
		return invisible;
	}

	/**
	 * Fixed at 300, unlike Minecraft, which reads the entity's synced air supply.
	 */
	public int getAirSupply() {
		return 300;
	}
}
