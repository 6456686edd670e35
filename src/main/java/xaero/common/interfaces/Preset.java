package xaero.common.interfaces;

/**
 * A layout for the elements in registration order: an offset pair and the centered, from-right
 * and from-bottom flags for each.
 */
public class Preset {
	private final String name;
	private final int[][] coords;
	private final boolean[][] types;

	public Preset(String name, int[][] coords, boolean[][] types) {
		this.name = name;
		this.coords = coords;
		this.types = types;
	}

	public String getName() {
		return name;
	}

	public void apply(Interface inter, int index) {
		inter.setLayout(coords[index][0], coords[index][1], types[index][0], types[index][1], types[index][2]);
	}

	public int size() {
		return coords.length;
	}
}
