// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.util;

public class Mth {
	public static int ceil(double value) {
		return (int) Math.ceil(value);
	}
}
