/*
 * Connects the HUD mod to NeoForge. registerEvents adds the three setup handlers to the mod bus
 * and puts the common event objects on the global and mod buses; on the client it also registers
 * the client events and runs the client-only pre-init. Each setup handler forwards to the mod's
 * loadCommon, loadClient or loadServer, and the client and server handlers also queue a deferred
 * step with event.enqueueWork. The remaining overrides are factories that return NeoForge
 * subclasses of the mod's event, support and writer types, and the two loaders are created lazily
 * and then reused.
 */
package xaero.common;

import java.io.IOException;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.common.NeoForge;

import xaero.common.cache.BlockStateShortShapeCache;
import xaero.common.events.ClientEvents;
import xaero.common.events.ClientEventsForge;
import xaero.common.events.CommonEvents;
import xaero.common.events.CommonEventsForge;
import xaero.common.events.ModClientEvents;
import xaero.common.events.ModClientEventsForge;
import xaero.common.events.ModCommonEvents;
import xaero.common.events.ModCommonEventsForge;
import xaero.common.interfaces.render.InterfaceOverlay;
import xaero.common.minimap.highlight.HighlighterRegistry;
import xaero.common.minimap.write.MinimapWriter;
import xaero.common.minimap.write.MinimapWriterForge;
import xaero.common.mods.SupportMods;
import xaero.common.mods.SupportModsForge;
import xaero.hud.minimap.module.MinimapSession;

/**
 * NeoForge side of the platform layer: wires the mod's lifecycle and game-event handlers onto the
 * NeoForge mod bus and the global event bus, and builds the NeoForge-specific event, writer and support
 * objects.
 */
public class PlatformContextNeoForge extends PlatformContext {
	/**
	 * Both loaders start null and are built on the first call to their getter, which returns that
	 * same instance after that.
	 */
	private PlatformContextLoaderClientOnlyForge loaderClientOnly;
	private PlatformContextLoaderCommonForge loaderCommon;
	private final HudMod modMain;
	
	public PlatformContextNeoForge(HudMod modMain) {
		this.modMain = modMain;
	}
	
	public void registerEvents(IEventBus modEventBus) {
        modEventBus.addListener(this::loadCommonForge);
        modEventBus.addListener(this::loadServerForge);
        modEventBus.addListener(this::loadClientForge);
        
        NeoForge.EVENT_BUS.register(modMain.getCommonEvents());
        modEventBus.register(modMain.getModCommonEvents());
        
		// Client-only handlers and the client loader are registered only when FMLLoader reports
		// the client distribution, so a dedicated server never touches them.
		if (FMLLoader.getDist() == Dist.CLIENT)
			registerClientEvents(modEventBus);
	}
	
	private void registerClientEvents(IEventBus modEventBus) {
		modEventBus.register(modMain.getModClientEvents());
		getLoaderClientOnly().preInit(modMain.getModId(), modMain);
        NeoForge.EVENT_BUS.register(modMain.getEvents());
	}
	
	private void loadClientForge(final FMLClientSetupEvent event) {
		try {
			modMain.loadClient();
			InterfaceOverlay.registerOverlay();
	        // enqueueWork runs loadLater on the main thread after this event's parallel dispatch,
	        // not inside the handler itself.
	        event.enqueueWork(modMain::loadLater);
		} catch (IOException e) {
			// A checked IOException from the client load steps is wrapped unchecked because the
			// listener cannot declare it, so client setup fails.
			throw new RuntimeException(e);
		}
	}

	private void loadCommonForge(final FMLCommonSetupEvent event) {
		modMain.loadCommon();
	}

	private void loadServerForge(final FMLDedicatedServerSetupEvent event) {
		modMain.loadServer();
        // This is the server's deferred step, queued the same way as loadLater on the client.
        event.enqueueWork(modMain::loadLaterServer);
	}
	
	@Override
	public ClientEvents createClientEvents(HudMod modMain) {
		return new ClientEventsForge(modMain);
	}

	@Override
	public CommonEvents createCommonEvents(HudMod modMain) {
		return new CommonEventsForge(modMain);
	}

	@Override
	public PlatformContextLoaderClientOnlyForge getLoaderClientOnly() {
		if(loaderClientOnly == null)
			loaderClientOnly = new PlatformContextLoaderClientOnlyForge();
        return loaderClientOnly;
	}

	@Override
	public PlatformContextLoaderCommonForge getLoaderCommon() {
		if(loaderCommon == null)
			loaderCommon = new PlatformContextLoaderCommonForge();
        return loaderCommon;
	}

	@Override
	public ModClientEvents createModClientEvents(IXaeroMinimap modMain) {
		return new ModClientEventsForge(modMain);
	}

	@Override
	public SupportMods createSupportMods(IXaeroMinimap modMain) {
		return new SupportModsForge(modMain);
	}

	@Override
	public ModCommonEvents createModCommonEvents(IXaeroMinimap modMain) {
		return new ModCommonEventsForge(modMain);
	}

	@Override
	public MinimapWriter createMinimapWriter(IXaeroMinimap modMain, MinimapSession xaeroMinimapSession,
			BlockStateShortShapeCache blockStateShortShapeCache, HighlighterRegistry highlighterRegistry) {
		return new MinimapWriterForge(modMain, xaeroMinimapSession, blockStateShortShapeCache, highlighterRegistry);
	}

	@Override
	public String getModInfoVersion() {
        // Optional.get() throws NoSuchElementException if no container matches the mod id, and the
        // version string comes from that container's mod info.
        ModContainer modContainer = ModList.get().getModContainerById(modMain.getModId()).get();
		return modContainer.getModInfo().getVersion().toString();
	}
	
}
