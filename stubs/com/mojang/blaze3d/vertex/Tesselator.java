// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package com.mojang.blaze3d.vertex;

public class Tesselator {
	private static final Tesselator INSTANCE = new Tesselator();
	private final BufferBuilder builder = new BufferBuilder();

	public static Tesselator getInstance() {
		return INSTANCE;
	}

	public BufferBuilder getBuilder() {
		return builder;
	}

	public void end() {
		builder.draw();
	}
}
