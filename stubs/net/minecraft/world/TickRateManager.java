// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world;

public class TickRateManager {
	public float tickrate() {
		return 20;
	}
}
