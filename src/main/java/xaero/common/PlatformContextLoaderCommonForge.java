package xaero.common;

/** Loader steps that run on both sides; this version has none. */
public class PlatformContextLoaderCommonForge {
}
