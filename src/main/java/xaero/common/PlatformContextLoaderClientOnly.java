/*
 * Client-only setup hook given the mod id and mod core.
 */
package xaero.common;

public abstract class PlatformContextLoaderClientOnly {
	public abstract void preInit(String modId, IXaeroMinimap modMain);
}
