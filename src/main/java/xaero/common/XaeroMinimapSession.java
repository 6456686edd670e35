package xaero.common;

/** Per-world state that each HUD element instance is created with. */
public class XaeroMinimapSession {
}
