// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Creeper extends LivingEntity {
	public int swellDir = -1;
	public boolean ignited;

	public Creeper() {
		super(Component.literal("Creeper"), 0.6F, 1.7F);
	}

	public int getSwellDir() {
		return swellDir;
	}

	public boolean isIgnited() {
		return ignited;
	}
}
