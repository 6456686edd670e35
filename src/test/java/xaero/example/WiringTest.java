/*
 * Checks that the mod's NeoForge wiring reaches its core classes: each test posts an event on the
 * mod bus from Host.START's container, on NeoForge.EVENT_BUS or on a bus of its own, then reads
 * the static fields or counters that the handlers change. All tests share HudMod.INSTANCE, the
 * common config and the static fields of XaeroMinimapCore, ModSettings and FMLLoader. Tests that
 * change shared values either put them back in finally blocks or reset them before acting, so
 * results do not depend on test order.
 */
package xaero.example;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.TextureAtlasStitchedEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import xaero.common.HudMod;
import xaero.common.PlatformContextNeoForge;
import xaero.common.core.XaeroMinimapCore;
import xaero.common.graphics.shader.MinimapShaders;
import xaero.common.mods.SupportMods;
import xaero.common.settings.ModSettings;
import xaero.hud.minimap.common.config.primary.option.MinimapPrimaryCommonConfigOptions;
import xaero.pvp.mods.BetterPVPSupportMods;
import xaero.pvp.settings.BPVPModSettings;

class WiringTest {
	/**
	 * Posting here reaches the handlers the mod registered on Host.START's container bus; post
	 * returns the event itself, so tests read results straight off it.
	 */
	private final IEventBus modBus = Host.START.container.getEventBus();

	@Test
	void clientSetupLoadsSettingsInterfacesAndVersion() {
		assertTrue(Files.exists(BPVPModSettings.getConfigFile()));
		// Seven interfaces are expected after client setup; adding or removing one changes this
		// count.
		assertEquals(7, HudMod.INSTANCE.getInterfaces().getInterfaces().size());
		assertNotNull(HudMod.INSTANCE.getSupportMods());
		assertEquals("1.0.0", new PlatformContextNeoForge(HudMod.INSTANCE).getModInfoVersion());
		assertTrue(Host.LOAD.contains("key mappings: [gui.xaero_open_settings]"));
	}

	@Test
	void effectsRegisterOnlyWhenTheCommonConfigAllows() {
		// Three mob effects are registered while REGISTER_EFFECTS is on.
		assertEquals(3, modBus.post(new RegisterEvent(Registries.MOB_EFFECT)).registered.size());
		HudMod.INSTANCE.getHudConfigs().getPrimaryCommonConfigManager().set(MinimapPrimaryCommonConfigOptions.REGISTER_EFFECTS, false);
		// Restored in finally because HudMod.INSTANCE and its config outlive this test; later
		// tests, such as the dedicated-server one, expect three effects again.
		try {
			assertTrue(modBus.post(new RegisterEvent(Registries.MOB_EFFECT)).registered.isEmpty());
		} finally {
			HudMod.INSTANCE.getHudConfigs().getPrimaryCommonConfigManager().set(MinimapPrimaryCommonConfigOptions.REGISTER_EFFECTS, true);
		}
	}

	@Test
	void atlasAndModelBakingReachTheMinimap() {
		TextureAtlas atlas = new TextureAtlas(new ResourceLocation("textures/atlas/blocks.png"));
		modBus.post(new TextureAtlasStitchedEvent(atlas));
		assertSame(atlas, XaeroMinimapCore.lastStitchedAtlas);
		// Counted before baking, so the check is an increment of one, whatever earlier posts did
		// to the counter.
		int resets = HudMod.INSTANCE.getInterfaces().getMinimapInterface().getMinimapFBORenderer().entityIconResets;
		modBus.post(new ModelEvent.BakingCompleted());
		assertEquals(resets + 1, HudMod.INSTANCE.getInterfaces().getMinimapInterface().getMinimapFBORenderer().entityIconResets);
	}

	@Test
	void reloadListenerPassesTheResourceManagerOn() {
		RegisterClientReloadListenersEvent event = modBus.post(new RegisterClientReloadListenersEvent());
		ResourceManager manager = new ResourceManager() {};
		((ResourceManagerReloadListener) event.listeners.get(0)).onResourceManagerReload(manager);
		assertSame(manager, MinimapShaders.lastResourceManager);
	}

	@Test
	void levelRenderMixinHandsTheModelViewMatrixToTheCore() {
		// Cleared first so that only this frame's level-render hook can make the identity matrix
		// appear.
		XaeroMinimapCore.modelViewMatrix = null;
		Host.run("frame");
		assertEquals(new Matrix4f(), XaeroMinimapCore.modelViewMatrix);
	}

	@Test
	void serverStopLiftsTheServerSettings() {
		// A fresh instance, so assertSame proves that the stop handler swapped in defaultSettings.
		ModSettings.serverSettings = new ModSettings();
		NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
		assertSame(ModSettings.defaultSettings, ModSettings.serverSettings);
	}

	@Test
	void aDedicatedServerGetsNoClientHandlers() {
		IEventBus serverBus = BusBuilder.builder().build();
		FMLLoader.dist = Dist.DEDICATED_SERVER;
		// The client dist is restored even if registration throws, since FMLLoader.dist is static
		// and every later test expects CLIENT.
		try {
			new PlatformContextNeoForge(HudMod.INSTANCE).registerEvents(serverBus);
		} finally {
			FMLLoader.dist = Dist.CLIENT;
		}
		// Cleared so that an atlas stitched by an earlier test cannot make the assertion pass.
		XaeroMinimapCore.lastStitchedAtlas = null;
		serverBus.post(new TextureAtlasStitchedEvent(new TextureAtlas(new ResourceLocation("textures/atlas/blocks.png"))));
		assertNull(XaeroMinimapCore.lastStitchedAtlas);
		// Mob effects still register on the server side.
		assertEquals(3, serverBus.post(new RegisterEvent(Registries.MOB_EFFECT)).registered.size());
		assertDoesNotThrow(() -> serverBus.post(new FMLDedicatedServerSetupEvent()).runEnqueuedWork());
	}

	@Test
	void aSeparateMinimapStopsTheLoad() {
		assertDoesNotThrow(BetterPVPSupportMods::checkForMinimapDuplicates);
		// Unlike the check above, this one is handed Host's class name and must fail.
		RuntimeException e = assertThrows(RuntimeException.class, () -> SupportMods.checkForMinimapDuplicates(Host.class.getName()));
		assertTrue(e.getMessage().contains("remove the separate minimap mod"));
	}
}
