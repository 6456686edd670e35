// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.hud.minimap;

import xaero.hud.minimap.module.MinimapSession;

public class BuiltInHudModules {
	public static final Module MINIMAP = new Module();

	public static class Module {
		private MinimapSession currentSession;

		public MinimapSession getCurrentSession() {
			return currentSession;
		}

		/** The minimap starts a session when the player joins a world. */
		public void setCurrentSession(MinimapSession currentSession) {
			this.currentSession = currentSession;
		}
	}
}
