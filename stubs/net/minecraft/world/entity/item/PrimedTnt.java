// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class PrimedTnt extends Entity {
	public PrimedTnt() {
		super(Component.literal("Primed TNT"), 0.98F, 0.98F);
	}
}
