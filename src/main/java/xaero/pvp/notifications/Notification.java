package xaero.pvp.notifications;

/** A short text shown at a place for a time, rising as it ages. */
public class Notification {
	final String text;
	final long time;
	final int x;
	final int y;
	final long start = System.currentTimeMillis();

	public Notification(String text, long time, int x, int y) {
		this.text = text;
		this.time = time;
		this.x = x;
		this.y = y;
	}
}
