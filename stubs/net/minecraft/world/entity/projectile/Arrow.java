// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class Arrow extends Entity {
	private final Entity owner;

	public Arrow(Entity owner) {
		super(Component.literal("Arrow"), 0.5F, 0.5F);
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}
}
