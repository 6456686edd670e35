// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final ServerLevel level;
	private final PlayerList playerList;

	public MinecraftServer(Level shared, Player player) {
		this.level = new ServerLevel(shared);
		this.playerList = new PlayerList(player);
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return dimension == Level.OVERWORLD ? level : null;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}
}
