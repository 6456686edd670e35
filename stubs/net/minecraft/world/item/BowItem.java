// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.item;

public class BowItem extends Item {
	public BowItem(String name, int maxDamage) {
		super(name, maxDamage, null);
	}
}
