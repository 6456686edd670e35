// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int defaultKey;
	private final String category;
	private int clicks;

	public KeyMapping(String name, int defaultKey, String category) {
		this.name = name;
		this.defaultKey = defaultKey;
		this.category = category;
	}

	public String getName() {
		return name;
	}

	/** The host calls this when the bound key goes down. */
	public void click() {
		clicks++;
	}

	public boolean consumeClick() {
		if(clicks == 0)
			return false;
		clicks--;
		return true;
	}
}
