// Stand-in for the NeoForge mod loader (stubs/, not NeoForge itself): only the members this mod calls; the event bus is the real net.neoforged:bus.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public class ClientTickEvent extends Event {
	public static class Post extends ClientTickEvent {
	}
}
