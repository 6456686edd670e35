// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static class Key {
		private final int value;

		public Key(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
