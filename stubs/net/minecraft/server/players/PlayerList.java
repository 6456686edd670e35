// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.server.players;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class PlayerList {
	private final Player player;

	public PlayerList(Player player) {
		this.player = player;
	}

	public Player getPlayer(UUID uuid) {
		return player.getUUID().equals(uuid) ? player : null;
	}
}
