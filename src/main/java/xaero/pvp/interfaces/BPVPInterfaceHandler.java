package xaero.pvp.interfaces;

public class BPVPInterfaceHandler {
	/** Flips every 10 ticks, half a second. */
	public static boolean blinking;
	private static int ticks;

	public static void onTick() {
		if(++ticks % 10 == 0)
			blinking = !blinking;
	}
}
