// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;

import net.minecraft.world.TickRateManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final TickRateManager tickRateManager = new TickRateManager();

	public ClientLevel() {
		super(new ArrayList<>());
	}

	public Iterable<Entity> entitiesForRendering() {
		return entities;
	}

	public TickRateManager tickRateManager() {
		return tickRateManager;
	}

	public void tick() {
		for(Entity entity : entities)
			entity.tick();
	}
}
