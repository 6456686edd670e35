// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.item;

public class ArrowItem extends Item {
	public ArrowItem(String name) {
		super(name, 0, null);
	}
}
