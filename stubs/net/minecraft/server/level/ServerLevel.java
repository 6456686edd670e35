// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** The singleplayer server's copy of a level; here it shares the client level's entities. */
public class ServerLevel extends Level {
	public ServerLevel(Level shared) {
		super(shared.entities);
	}

	public Entity getEntity(UUID uuid) {
		for(Entity entity : entities)
			if(entity.getUUID().equals(uuid))
				return entity;
		return null;
	}
}
