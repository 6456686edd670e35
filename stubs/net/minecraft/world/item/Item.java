// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

/** The stand-in game has no language file for its own content, so an item's id is its display name. */
public class Item {
	private final String name;
	private final int maxDamage;
	private final FoodProperties food;

	public Item(String name, int maxDamage, FoodProperties food) {
		this.name = name;
		this.maxDamage = maxDamage;
		this.food = food;
	}

	public String getName() {
		return name;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public FoodProperties getFood() {
		return food;
	}
}
