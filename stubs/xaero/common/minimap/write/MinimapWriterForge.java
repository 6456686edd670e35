// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.common.minimap.write;

import xaero.common.IXaeroMinimap;
import xaero.common.cache.BlockStateShortShapeCache;
import xaero.common.minimap.highlight.HighlighterRegistry;
import xaero.hud.minimap.module.MinimapSession;

public class MinimapWriterForge extends MinimapWriter {
	public MinimapWriterForge(IXaeroMinimap modMain, MinimapSession session, BlockStateShortShapeCache cache, HighlighterRegistry highlighters) {
	}
}
