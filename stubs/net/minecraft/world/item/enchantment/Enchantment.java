// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public class Enchantment {
	private final String name;

	public Enchantment(String name) {
		this.name = name;
	}

	public Component getFullname(int level) {
		Component fullName = Component.literal(name);
		fullName.getSiblings().add(Component.literal(" "));
		fullName.getSiblings().add(Component.translatable("enchantment.level." + level));
		return fullName;
	}
}
