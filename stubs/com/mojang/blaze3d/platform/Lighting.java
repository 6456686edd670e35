// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package com.mojang.blaze3d.platform;

public class Lighting {
	public static void setupFor3DItems() {
	}
}
