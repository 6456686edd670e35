package xaero.common.interfaces;

import xaero.common.XaeroMinimapSession;
import xaero.common.settings.ModOptions;

/**
 * One HUD element. Its place is kept as offsets from the screen edge it is anchored to, so it stays
 * put when the screen size changes; offsets past the screen stop at the far edge.
 */
public abstract class Interface {
	protected final InterfaceManager manager;
	private final String name;
	private final int id;
	private final int w;
	private final int h;
	private final int wc;
	private final int hc;
	private final ModOptions option;
	private int offsetX;
	private int offsetY;
	private boolean centered;
	private boolean fromRight;
	private boolean fromBottom;
	private boolean flipped;
	private int actualX;
	private int actualY;

	public Interface(InterfaceManager manager, String name, int id, int w, int h, ModOptions option) {
		this(manager, name, id, w, h, w, h, option);
	}

	public Interface(InterfaceManager manager, String name, int id, int w, int h, int wc, int hc, ModOptions option) {
		this.manager = manager;
		this.name = name;
		this.id = id;
		this.w = w;
		this.h = h;
		this.wc = wc;
		this.hc = hc;
		this.option = option;
	}

	public abstract InterfaceInstance createInterfaceInstance(XaeroMinimapSession minimapSession);

	public String getName() {
		return name;
	}

	public int getId() {
		return id;
	}

	public ModOptions getOption() {
		return option;
	}

	public int getW() {
		return centered ? wc : w;
	}

	public int getH() {
		return centered ? hc : h;
	}

	public int getX() {
		return actualX;
	}

	public int getY() {
		return actualY;
	}

	public boolean isCentered() {
		return centered;
	}

	public boolean isFromRight() {
		return fromRight;
	}

	public boolean isFromBottom() {
		return fromBottom;
	}

	public boolean isFlipped() {
		return flipped;
	}

	/** Elements in the right half of the screen are drawn mirrored, growing to the left. */
	public boolean shouldFlip(int width) {
		return getX() + getW() / 2 > width / 2;
	}

	public void setLayout(int offsetX, int offsetY, boolean centered, boolean fromRight, boolean fromBottom) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.centered = centered;
		this.fromRight = fromRight;
		this.fromBottom = fromBottom;
	}

	public void updatePosition(int width, int height) {
		int x = centered ? width / 2 - getW() / 2 + offsetX : fromRight ? width - getW() - offsetX : offsetX;
		int y = fromBottom ? height - getH() - offsetY : offsetY;
		actualX = Math.max(0, Math.min(x, width - getW()));
		actualY = Math.max(0, Math.min(y, height - getH()));
	}

	/** Keeps the anchoring and works out the offsets that put the element at x, y. */
	public void moveTo(int x, int y, int width, int height) {
		offsetX = centered ? x - (width / 2 - getW() / 2) : fromRight ? width - getW() - x : x;
		offsetY = fromBottom ? height - getH() - y : y;
		updatePosition(width, height);
	}

	public String save() {
		return id + ":" + offsetX + ":" + offsetY + ":" + centered + ":" + fromRight + ":" + fromBottom + ":" + flipped;
	}

	public void load(String[] args) {
		setLayout(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Boolean.parseBoolean(args[3]), Boolean.parseBoolean(args[4]), Boolean.parseBoolean(args[5]));
		flipped = Boolean.parseBoolean(args[6]);
	}
}
