// Stand-in for the bundled minimap and the maker's library (stubs/, no package serves them): only the members this mod calls.
package xaero.common.minimap.highlight;

public class HighlighterRegistry {
}
