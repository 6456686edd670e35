// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client;

import org.joml.Matrix4f;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.GuiSpriteManager;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public final Options options = new Options();
	public final Font font = new Font();
	public final Gui gui = new Gui(this);
	private MinecraftServer singleplayerServer;
	/**
	 * Fixed at 480x270 with GUI scale 2 in this stub; the game's window follows the real window
	 * size and the chosen scale.
	 */
	private final Window window = new Window(480, 270, 2);
	private final MobEffectTextureManager mobEffectTextures = new MobEffectTextureManager();
	private final GuiSpriteManager guiSprites = new GuiSpriteManager();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final RenderBuffers renderBuffers = new RenderBuffers();
	private final LevelRenderer levelRenderer = new LevelRenderer();
	private final Camera camera = new Camera();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	/** The host puts the player into a level; a server is given for singleplayer. */
	public void joinLevel(ClientLevel level, LocalPlayer player, MinecraftServer server) {
		this.level = level;
		this.player = player;
		this.singleplayerServer = server;
		level.addEntity(player);
		entityRenderDispatcher.camera = camera;
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public Window getWindow() {
		return window;
	}

	public MobEffectTextureManager getMobEffectTextures() {
		return mobEffectTextures;
	}

	public GuiSpriteManager getGuiSprites() {
		return guiSprites;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public RenderBuffers renderBuffers() {
		return renderBuffers;
	}

	/**
	 * Always the player here; in the game it returns whichever entity the camera follows, which
	 * can be another entity.
	 */
	public Entity getCameraEntity() {
		return player;
	}

	public void setScreen(Screen screen) {
		Screen old = this.screen;
		this.screen = screen;
		if(old != null)
			old.removed();
		if(screen != null)
			screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
	}

	/** One frame: the level (through the mixins' hooks), the HUD, then the open screen. */
	public void renderFrame(int mouseX, int mouseY) {
		GuiGraphics guiGraphics = new GuiGraphics(this);
		if(level != null)
			levelRenderer.renderLevel(1, 0, false, camera, new GameRenderer(), new LightTexture(), new Matrix4f(), new Matrix4f());
		gui.render(guiGraphics, 1);
		if(screen != null)
			screen.render(guiGraphics, mouseX, mouseY, 1);
	}

	/** One game tick, 50 ms of game time. */
	public void tick() {
		if(level != null)
			level.tick();
		// Only the Post tick event is posted; NeoForge's game also posts ClientTickEvent.Pre
		// before the tick.
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}
}
