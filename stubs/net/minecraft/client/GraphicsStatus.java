// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client;

public enum GraphicsStatus {
	FAST, FANCY
}
