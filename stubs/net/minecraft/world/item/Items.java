// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item("Air", 0, null);
}
