/*
 * Keeps the list of live notifications and draws each one, after first dropping those older than
 * their time.
 */
package xaero.pvp.notifications;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class NotificationHandler {
	public final List<Notification> notifications = new ArrayList<>();

	public void drawNotifications(GuiGraphics guiGraphics) {
		long now = System.currentTimeMillis();
		// Expired entries go before drawing. A note lives for time milliseconds from its creation.
		notifications.removeIf(n -> now - n.start > n.time);
		for(Notification n : notifications)
			guiGraphics.drawString(Minecraft.getInstance().font, n.text, n.x, n.y - (int) (10 * (now - n.start) / n.time), 16777215);
	}
}
