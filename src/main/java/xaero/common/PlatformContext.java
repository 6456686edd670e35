/*
 * A loader-specific subclass fills in this factory; HudMod gets it from createPlatformContext in
 * its constructor, asks it at once for the four event objects, and later for the support mods and
 * the version string it logs.
 */
package xaero.common;

import xaero.common.cache.BlockStateShortShapeCache;
import xaero.common.events.ClientEvents;
import xaero.common.events.CommonEvents;
import xaero.common.events.ModClientEvents;
import xaero.common.events.ModCommonEvents;
import xaero.common.minimap.highlight.HighlighterRegistry;
import xaero.common.minimap.write.MinimapWriter;
import xaero.common.mods.SupportMods;
import xaero.hud.minimap.module.MinimapSession;

/** What differs between mod loaders: the event objects, the loaders and the mod's metadata. */
public abstract class PlatformContext {
	public abstract ClientEvents createClientEvents(HudMod modMain);

	public abstract CommonEvents createCommonEvents(HudMod modMain);

	public abstract PlatformContextLoaderClientOnly getLoaderClientOnly();

	/**
	 * Typed as Object, so a caller must cast it to the loader's own class.
	 */
	public abstract Object getLoaderCommon();

	public abstract ModClientEvents createModClientEvents(IXaeroMinimap modMain);

	public abstract SupportMods createSupportMods(IXaeroMinimap modMain);

	public abstract ModCommonEvents createModCommonEvents(IXaeroMinimap modMain);

	public abstract MinimapWriter createMinimapWriter(IXaeroMinimap modMain, MinimapSession xaeroMinimapSession,
			BlockStateShortShapeCache blockStateShortShapeCache, HighlighterRegistry highlighterRegistry);

	public abstract String getModInfoVersion();
}
