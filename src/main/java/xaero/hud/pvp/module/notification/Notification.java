/*
 * Enumerates notification kinds, each carrying a fixed texture index (zero to four, in declaration
 * order) and a texture width.
 */
package xaero.hud.pvp.module.notification;

public enum Notification {

	LOW_HUNGER(0, 31),
	LOW_HEALTH(1, 32),
	TNT(2, 32),
	ARROW(3, 32),
	AIR(4, 32);
	
	private final int textureIndex;
	/**
	 * Width is 31 for LOW_HUNGER and 32 for every other constant.
	 */
	private final int textureW;
	
	private Notification(int textureIndex, int textureW) {
		this.textureIndex = textureIndex;
		this.textureW = textureW;
	}
	
	public int getTextureIndex() {
		return textureIndex;
	}
	
	public int getTextureW() {
		return textureW;
	}
	
}
