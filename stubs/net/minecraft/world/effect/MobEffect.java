// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.effect;

/** The stand-in game has no language file for its own content, so the description id is the display name. */
public class MobEffect {
	private final String id;
	private final String name;

	public MobEffect(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getDescriptionId() {
		return name;
	}
}
