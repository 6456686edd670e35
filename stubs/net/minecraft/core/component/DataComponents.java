// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>();
	public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>();
}
