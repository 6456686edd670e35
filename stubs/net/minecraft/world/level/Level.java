// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("overworld"));
	public final List<Entity> entities;

	protected Level(List<Entity> entities) {
		this.entities = entities;
	}

	/**
	 * Always the overworld in this stub, unlike Minecraft, where each level returns its own
	 * dimension key.
	 */
	public ResourceKey<Level> dimension() {
		return OVERWORLD;
	}

	public void addEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
	}

	public Entity getEntity(int id) {
		for(Entity entity : entities)
			if(entity.getId() == id)
				return entity;
		return null;
	}

	public List<Entity> getEntities(Entity except, AABB area) {
		List<Entity> result = new ArrayList<>();
		for(Entity entity : entities)
			if(entity != except && entity.getBoundingBox().intersects(area))
				result.add(entity);
		return result;
	}
}
