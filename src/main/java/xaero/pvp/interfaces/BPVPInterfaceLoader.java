/*
 * Registers HUD presets and seven on-screen interfaces with an InterfaceManager, and provides the
 * drawing helpers they call. The interfaces show potion effects, armour with held items, XP
 * changes, warning icons, the minimap, facts about the looked-at entity, and a held-item tooltip.
 * Each Interface subclass builds an InterfaceInstance whose render method reads the local player
 * or the pointed-at entity every frame, draws with GuiGraphics, then calls super.render. The
 * armour interface shares playerOffhandBackup with onOffhandItemRender: drawing an offhand item
 * empties the inventory offhand slot, and that instance's onPostGameOverlay must run afterwards to
 * put the stack back. Faded effect icons and warnings follow the static
 * BPVPInterfaceHandler.blinking flag.
 */
package xaero.pvp.interfaces;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.client.GraphicsStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Vector2i;
import org.joml.Vector2ic;

import xaero.common.IXaeroMinimap;
import xaero.common.XaeroMinimapSession;
import xaero.common.graphics.CustomVertexConsumers;
import xaero.common.gui.GuiEditMode;
import xaero.common.interfaces.IInterfaceLoader;
import xaero.common.interfaces.Interface;
import xaero.common.interfaces.InterfaceInstance;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.interfaces.Preset;
import xaero.common.interfaces.render.InterfaceRenderer;
import xaero.common.minimap.MinimapInterface;
import xaero.common.misc.Misc;
import xaero.common.misc.OptimizedMath;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;
import xaero.hud.pvp.module.tooltip.IItemTooltipHelper;
import xaero.pvp.BetterPVP;
import xaero.pvp.notifications.Notification;
import xaero.pvp.notifications.NotificationHandler;
import xaero.pvp.settings.BPVPModSettings;

public class BPVPInterfaceLoader implements IInterfaceLoader {
	/**
	 * GUI sprite ids resolved through the game's GUI sprite atlas, by blitSprite or by
	 * drawMyTexturedModalRect; the heart ids feed drawHealthBar and the armour ids feed
	 * drawArmourBar.
	 */
	public static final ResourceLocation HEART_CONTANER = new ResourceLocation("hud/heart/container_blinking");
	public static final ResourceLocation NORMAL_HEART_FULL = new ResourceLocation("hud/heart/full");
	public static final ResourceLocation NORMAL_HEART_HALF = new ResourceLocation("hud/heart/half");
	public static final ResourceLocation ABSORBING_HEART_FULL = new ResourceLocation("hud/heart/absorbing_full");
	public static final ResourceLocation ABSORBING_HEART_HALF = new ResourceLocation("hud/heart/absorbing_half");
	public static final ResourceLocation ARMOR_EMPTY = new ResourceLocation("hud/armor_empty");
	public static final ResourceLocation ARMOR_HALF = new ResourceLocation("hud/armor_half");
	public static final ResourceLocation ARMOR_FULL = new ResourceLocation("hud/armor_full");
    private BetterPVP modMain;
    private Minecraft mc = Minecraft.getInstance();
	/**
	 * Offhand stack taken out of the inventory by onOffhandItemRender; it is non-null only between
	 * that call and the armour interface's onPostGameOverlay, which restores the stack and clears
	 * this field.
	 */
	private ItemStack playerOffhandBackup = null;
	
	/**
	 * Builds the tooltip lines that the item tooltip interface draws.
	 */
	private final IItemTooltipHelper itemTooltipHelper;

    public BPVPInterfaceLoader(BetterPVP modMain, IItemTooltipHelper itemTooltipHelper) {
        this.modMain = modMain;
        this.itemTooltipHelper = itemTooltipHelper;
    }

    @Override
    public void loadPresets(InterfaceManager interfaces) {
        // Each preset passes seven int pairs and seven boolean triples, the same count as the
        // interfaces that load adds.
        interfaces.addPreset(
        		new Preset("gui.xaero_preset_fancy", 
        				new int[][] {{0, 0}, {0, 0}, {0, 0}, {0, 36}, {0, 0}, {0, 0}, {0, 128}}, 
        				new boolean[][] {
        					{true, false, false}, 
        					{true, false, true}, 
        					{true, false, true}, 
        					{true, false, false}, 
        					{false, true, false}, 
        					{false, false, false}, 
        					{false, true, true}
        				}));
        interfaces.addPreset(
        		new Preset("gui.xaero_preset_classic", 
        				new int[][] {{0, 0}, {0, 10000}, {0, 10000}, {0, 0}, {0, 0}, {0, 10000}, {0, 186}}, 
        				new boolean[][] {
        					{false, true, false}, 
        					{false, true, false}, 
        					{true, false, false}, 
        					{true, false, false}, 
        					{false, false, false}, 
        					{false, false, false}, 
        					{false, true, true}
        				}));
        interfaces.addPreset(
        		new Preset("gui.xaero_preset_social", 
        				new int[][] {{0, 0}, {0, 0}, {0, 10000}, {0, 41}, {0, 0}, {0, 10000}, {0, 78}}, 
        				new boolean[][] {
        					{true, false, false}, 
        					{true, false, false}, 
        					{true, false, false}, 
        					{true, false, false}, 
        					{false, false, false}, 
        					{false, false, false}, 
        					{false, true, false}
        				}));
    }

	/**
	 * Adds the interfaces in a fixed order, each with the next id from the manager; the minimap
	 * interface goes between the general ones and the entity and tooltip ones.
	 */
	@Override
	public void load(IXaeroMinimap main, InterfaceManager interfaces)
			throws IOException {
        // Potion status interface: draws the player's active effects through displayDebuffEffects
        // and skips that call when there are none. The shader color is reset afterwards because
        // that method may leave it faded for an expiring effect.
        interfaces.add(new Interface(interfaces, "gui.xaero_potion_status", interfaces.getNextId(), 120, 165, 182, 36, ModOptions.SHOW_EFFECTS) {
			
			@Override
			public InterfaceInstance createInterfaceInstance(XaeroMinimapSession minimapSession) {
				return new InterfaceInstance(this) {
					@Override
					public void render(GuiGraphics guiGraphics, int width, int height, double scale, float partial, CustomVertexConsumers cvc) {
						RenderSystem.setShaderColor(1, 1, 1, 1);
                        if(!mc.player.getActiveEffects().isEmpty()) {
                        	displayDebuffEffects(guiGraphics, inter, width, height);
                        	RenderSystem.setShaderColor(1, 1, 1, 1);
                        }
						super.render(guiGraphics, width, height, scale, partial, cvc);
					}
				};
			}

		});
		
        // Armour interface: shows equipped armour plus held items and arrows, either in one column
        // via drawClassicArmour or split around the middle via drawCenteredArmour when the
        // interface is centred. Depth testing is on only around that drawing.
        interfaces.add(new Interface(interfaces, "gui.xaero_armour_status", interfaces.getNextId(), 150, 136, 400, 41, ModOptions.SHOW_ARMOR) {
			
			@Override
			public InterfaceInstance createInterfaceInstance(XaeroMinimapSession minimapSession) {
				return new InterfaceInstance(this) {
					@Override
					public void render(GuiGraphics guiGraphics, int width, int height, double scale, float partial, CustomVertexConsumers cvc) {
                        RenderSystem.enableDepthTest();
                        if(!isCentered())
                        	drawClassicArmour(guiGraphics, getX(), getY(), getW(scale), getH(scale), width, height, shouldFlip(width));
                        else
                        	drawCenteredArmour(guiGraphics, getX(), getY(), getW(scale), getH(scale), width, height);
                        RenderSystem.disableDepthTest();
						RenderSystem.setShaderColor(1, 1, 1, 1);
						super.render(guiGraphics, width, height, scale, partial, cvc);
					}
					
					// Undoes onOffhandItemRender once the overlay has drawn, so the offhand slot
					// is empty only for the rest of the overlay pass; without this the slot would
					// stay empty and the backup would stay held.
					@Override
					public void onPostGameOverlay() {
						super.onPostGameOverlay();
						if(playerOffhandBackup != null) {
							Minecraft.getInstance().player.getInventory().offhand.set(0, playerOffhandBackup);
							playerOffhandBackup = null;
						}
					}
				};
			}

		});
		
        // XP interface: at most once per second it compares the player's totalExperience with the
        // last reading and queues a notification with the difference; its own NotificationHandler
        // redraws queued notifications every frame.
        interfaces.add(new Interface(interfaces, "gui.xaero_xp_setting", interfaces.getNextId(), 50, 86, ModOptions.XP) {
			
			@Override
			public InterfaceInstance createInterfaceInstance(XaeroMinimapSession minimapSession) {
				return new InterfaceInstance(this) {
					private NotificationHandler notificationHandler = new NotificationHandler();
					private int lastXPCheck = 0;
					private LocalPlayer lastPlayer;
					// Time in milliseconds of the last XP comparison, which keeps comparisons at
					// least 1000 ms apart.
					public long xpDelay = 0;
					
					@Override
					public void render(GuiGraphics guiGraphics, int width, int height, double scale, float partial, CustomVertexConsumers cvc) {
						LocalPlayer player = mc.player;
						if(System.currentTimeMillis() - xpDelay >= 1000){
							xpDelay = System.currentTimeMillis();
							int totalXP = player.totalExperience;
							// A new player, as on joining a world, only sets the starting amount.
							if(player != lastPlayer) {
								lastPlayer = player;
								lastXPCheck = totalXP;
							}
							if(lastXPCheck != totalXP){
								// A gain of 7 gives "+7 XP" after a formatting code; a loss of 3
								// gives "-3 XP", because the minus sign comes from the number
								// itself. The text is centred on the interface horizontally, 39
								// pixels below its top.
								String xp = (totalXP - lastXPCheck > 0 ? "§e+" : "§e") + (totalXP-lastXPCheck) + " XP";
								notificationHandler.notifications.add(new Notification(xp, 5000, getX() + getW(scale)/2 - mc.font.width(xp)/2, getY() + 39));
								lastXPCheck = totalXP;
							}
						}
						notificationHandler.drawNotifications(guiGraphics);
						super.render(guiGraphics, width, height, scale, partial, cvc);
					}
				};
			}

		});
		
        // Warning interface: collects the index of each enabled warning whose condition holds (0
        // hunger, 1 health, 2 TNT or creeper nearby, 3 arrow nearby, 4 low air) and draws one 32
        // by 32 icon per index in a centred row.
        interfaces.add(new Interface(interfaces, "gui.xaero_notifications", interfaces.getNextId(), 200, 42, ModOptions.NOTIFICATIONS) {
			
			@Override
			public InterfaceInstance createInterfaceInstance(XaeroMinimapSession minimapSession) {
				return new InterfaceInstance(this) {
					@Override
					public void render(GuiGraphics guiGraphics, int width, int height, double scale, float partial, CustomVertexConsumers cvc) {
						ArrayList<Integer> notifications = new ArrayList<Integer>();
						// Thresholds from settings are scaled to game units: food and health are
						// compared with twice the setting because both count in halves, and air
						// with thirty times it because one air bubble is 30 units.
						if(mc.player.getFoodData().getFoodLevel() <= 2 * modMain.getBPVPSettings().lowHunger && modMain.getBPVPSettings().getNotificationHunger())
							notifications.add(0);
						if(mc.player.getHealth() <= 2 * modMain.getBPVPSettings().lowHealth && modMain.getBPVPSettings().getNotificationHP())
							notifications.add(1);
						if(tntIsAround() && modMain.getBPVPSettings().getNotificationTNT())
							notifications.add(2);
						if(arrowIsAround() && modMain.getBPVPSettings().getNotificationArrow())
							notifications.add(3);
						if(mc.player.getAirSupply() <= 30 * modMain.getBPVPSettings().lowAir && modMain.getBPVPSettings().getNotificationAir())
							notifications.add(4);
						
						// Gaps shrink as warnings are added: with two warnings the gap is 24, each
						// unit is 56 and the row is 112 wide; with five the gap is 12 and the row
						// is 220.
						int between = 32 - 4*notifications.size();
						int unitSize = 32+between;
						int length = notifications.size() * unitSize;
						int drawY = getY() + (getH(scale)-32)/2;
						RenderSystem.setShaderColor(1, 1, 1, 1);
						
						if(length > 0) {
							// The whole row is darkened during the blinking phase.
							if(BPVPInterfaceHandler.blinking)
								RenderSystem.setShaderColor(0.6F, 0.6F, 0.6F, 1F);
							for(int i = 0; i < notifications.size(); i++){
								int n = notifications.get(i);
								// Each icon starts at the row's left edge, centred on the
								// interface, plus half a gap; for two warnings the icons start 44
								// pixels left of the centre and 12 pixels right of it.
								int drawX = getX() + getW(scale)/2 - length/2 + i * unitSize + between/2;
								// The icon is taken from the shared GUI texture at u 17 and v
								// equal to 32 times the warning index.
								guiGraphics.blit(InterfaceRenderer.guiTextures, drawX, drawY, 17, n*32, 32, 32);
							}
						}
						RenderSystem.setShaderColor(1, 1, 1, 1);
						super.render(guiGraphics, width, height, scale, partial, cvc);
					}
				};
			}

		});
        
        //end normal
        
        //minimap
        interfaces.add(new MinimapInterface(modMain, interfaces.getNextId(), interfaces));
        //end minimap
        
        //pvp
        interfaces.add(new Interface(interfaces, "gui.xaero_entity_info", interfaces.getNextId(), 148, 70, ModOptions.ENTITY_INFO) {
			
			// Entity info interface: shows the living entity under the crosshair within
			// entityInfoDistance, with an optional model, effect icons, an armour bar, a health
			// bar and a name, and keeps it for entityInfoStay seconds after the crosshair leaves
			// it.
			@Override
			public InterfaceInstance createInterfaceInstance(XaeroMinimapSession minimapSession) {
				return new InterfaceInstance(this) {
					// last looked-at entity, kept for entityInfoStay seconds after it was last found
					LivingEntity e = null;
					long lastFind = 0;
					
					@Override
					public void render(GuiGraphics guiGraphics, int width, int height, double scale, float partial, CustomVertexConsumers cvc) {
						long time = System.currentTimeMillis();
						PoseStack matrixStack = guiGraphics.pose();
                        RenderSystem.setShaderColor(1, 1, 1, 1);
                        EntityHitResult objectMouseOver = getMouseOver(mc.level, modMain.getBPVPSettings().entityInfoDistance, partial);
                        Player playerEntity = mc.player;
                		if(objectMouseOver != null && objectMouseOver.getEntity() instanceof LivingEntity) {
                			e = (LivingEntity)objectMouseOver.getEntity();
							// In singleplayer, the looked-at entity and the viewing player are
							// replaced by the integrated server's copies with the same UUID, so
							// the panel reads server-side state such as effects. The swap happens
							// only when the server player is found, and the entity lookup may
							// yield null, which the check below handles.
							if(mc.getSingleplayerServer() != null) {
								ServerLevel serverWorld = mc.getSingleplayerServer().getLevel(mc.level.dimension());
								if(serverWorld != null) {
									Player serverPlayerEntity = mc.getSingleplayerServer().getPlayerList().getPlayer(mc.player.getUUID());
									if(serverPlayerEntity != null) {
										playerEntity = serverPlayerEntity;
										e = (LivingEntity) serverWorld.getEntity(e.getUUID());
									}
								}
							}
                			lastFind = time;
                		}
                        // The panel is drawn only while the entity is visible to the player and
                        // was last found no more than entityInfoStay seconds ago; with a setting
                        // of 3, it disappears 3000 ms after the crosshair leaves the entity.
                        if(e != null && !e.isInvisibleTo(playerEntity) && time - lastFind <= 1000 * modMain.getBPVPSettings().entityInfoStay) {
                			try {
                            	// vertFlipped lays the panel out bottom-up when the interface's
                            	// centre is in the lower half of the screen.
                            	boolean vertFlipped = getY() + getH(scale)/2 > height/2;
                            	boolean flip = shouldFlip(width);
								// Model size is 30 divided by the entity's size relative to a box
								// one block wide and two tall: an entity 1.4 wide and 2.9 tall
								// gets resize 1.45 and a model scale of 20.
								float resize = 1.0f;
								if(e.getBbWidth() > resize)
									resize = e.getBbWidth();
								if(e.getBbHeight() > 2 * resize)
									resize = e.getBbHeight()/2;
                            	if(modMain.getBPVPSettings().entityInfoShowEntityModel) {
                            		// The model is pushed 500 units back in depth for its own draw
                            		// and moved forward again afterwards, so the bars and text
                            		// drawn next are not offset.
                            		matrixStack.translate(0, 0, -500F);
			                        RenderSystem.enableDepthTest();
                            		
 			                        drawEntityOnScreen(matrixStack, getX() + (flip ? getW(scale) - 25 : 25), getY() + 35, (int)(30.0f / resize), e, flip);
 			                        
			                        RenderSystem.disableDepthTest();
                            		matrixStack.translate(0, 0, 500F);
                            	}
                            	// Bars and name start 55 pixels in when the model takes the edge,
                            	// or 5 without it. With no model and some effects, they move past
                            	// the effect icons to 8 plus the width those icons take.
                            	int healthOff = modMain.getBPVPSettings().entityInfoShowEntityModel ? 55 : 5;
                            	if(mc.getSingleplayerServer() != null && modMain.getBPVPSettings().entityInfoEffects) {
									int effectsOffset = (int)drawPotionEffects(guiGraphics, e, getX() + (flip ? getW(scale) - 3 : 3), getY() + (vertFlipped ? getH(scale) - 5 : 5), vertFlipped ? getY() + getH(scale) : height-getY(), flip, vertFlipped, scale);
									if(healthOff == 5 && effectsOffset != -1)
										healthOff = 8 + effectsOffset;
                            	}
                            	// The armour bar is drawn first; when it was drawn, the health bar
                            	// moves 10 pixels further from the name, down or up according to
                            	// vertFlipped.
                            	boolean armourDrawn = modMain.getBPVPSettings().entityInfoShowArmour && drawArmourBar(guiGraphics, e, getX() + (flip ? getW(scale) - healthOff : healthOff), getY() + 15 + (vertFlipped ? 31 : 0), flip, vertFlipped);
                            	drawHealthBar(guiGraphics, e, getX() + (flip ? getW(scale) - healthOff : healthOff), getY() + 15 + (vertFlipped ? 31 : 0) + (armourDrawn ? 10 : 0)  * (vertFlipped ? -1 : 1), flip, vertFlipped);
								Component component = Misc.getFixedDisplayName(e);
								if(component != null) {
									String name = component.getString();
									// When flipped, the name is right-aligned to the same edge the
									// bars use.
									int xCoord = getX() + (flip ? getW(scale) - healthOff - mc.font.width(name) : healthOff);
									guiGraphics.drawString(mc.font, name, xCoord, getY() + 5 + (vertFlipped ? 52 : 0), 16777215);
								}
							} catch (Exception e) {
								BetterPVP.LOGGER.error("Please report this to Devon77 on PlanetMinecraft/MinecraftForums/CurseForge!", e);
							}
                        }
						RenderSystem.setShaderColor(1, 1, 1, 1);
						super.render(guiGraphics, width, height, scale, partial, cvc);
					}
				};
			}
			
		});
		
        // Item tooltip interface: after the selected hotbar stack changes, it shows that stack's
        // tooltip for half of getItemTooltipTime seconds, and at all times while the edit screen
        // is open. Nothing is drawn unless the tooltip has at least getItemTooltipMinLines lines.
        interfaces.add(new Interface(interfaces, "gui.xaero_item_tooltip", interfaces.getNextId(), 150, 50, ModOptions.ITEM_TOOLTIP) {
			
			@Override
			public InterfaceInstance createInterfaceInstance(XaeroMinimapSession minimapSession) {
				return new InterfaceInstance(this) {
					private TooltipScreenInstance screenInstance = new TooltipScreenInstance();
					private ItemStack previousStack;
					private long itemSwitchTime;

                    // The GuiGraphics tooltip drawing method is looked up once by reflection,
                    // under the alternative names and descriptor given. It is called with
                    // screenInstance as the positioner, so the box is anchored by this interface's
                    // alignment rather than by the mouse.
                    private static Method METHOD_renderTooltipInternal = Misc.getMethodReflection(GuiGraphics.class,
                            "renderTooltipInternal", "method_51435", "(Lnet/minecraft/class_327;Ljava/util/List;IILnet/minecraft/class_8000;)V", "m_280497_", Font.class, List.class, int.class, int.class, ClientTooltipPositioner.class);

                    @Override
					public void render(GuiGraphics guiGraphics, int width, int height, double scale, float partial, CustomVertexConsumers cvc) {
						ItemStack currentStack = mc.player.getInventory().getSelected();
						// Stacks are compared by identity, so any different stack object restarts
						// the display timer, even one holding an equal item.
						if(currentStack != previousStack) {
							itemSwitchTime = System.currentTimeMillis();
							previousStack = currentStack;
						}
						if(currentStack != null && currentStack.getItem() != Items.AIR
								&& (mc.screen instanceof GuiEditMode || System.currentTimeMillis() - itemSwitchTime <= modMain.getBPVPSettings().getItemTooltipTime() * 1000 / 2)) {
							// Alignment is from the right when exactly one of isFromRight and
							// isFlipped holds.
							boolean fromRight = isFromRight() && !isFlipped() || !isFromRight() && isFlipped();
							screenInstance.setNecessaryFields(mc, isCentered(), fromRight, isFromBottom());
							screenInstance.width = width;
							screenInstance.height = height;
							List<ClientTooltipComponent> textLines = itemTooltipHelper.getTooltipLines(mc, currentStack, width, height);
							if(textLines.size() >= modMain.getBPVPSettings().getItemTooltipMinLines()) {
								int border = 5;
								int renderX = getX() + border;
								int renderY = getY() + border;
								int renderW = getW(scale) - 2 * border;
								int renderH = getH(scale) - 2 * border;
								// The anchor moves to the middle or the right edge of the inner
								// area, and to its bottom when aligned there; positionTooltip then
								// shifts the box left or up by its own size so it grows inward.
								// The small constants here and the offsets of 3 and 4 below are
								// pixel adjustments to that anchor.
								if(isCentered())
									renderX += renderW / 2 - 3;
								else if (fromRight)
									renderX += renderW - 7;
								if (isFromBottom())
									renderY += renderH - 8;
								int renderXWithOffset = renderX + 3;
								int renderYWithOffset = renderY + 4;
								Misc.getReflectMethodValue(guiGraphics, METHOD_renderTooltipInternal,
										mc.font, textLines, renderXWithOffset, renderYWithOffset, screenInstance);
								// Item lighting is set up again after the tooltip has drawn.
								Lighting.setupFor3DItems();
							}
						}
						super.render(guiGraphics, width, height, scale, partial, cvc);
					}
				};
			}
			
		});
	}
	
	/**
	 * Finds the entity the camera entity points at within reach. A block pick first limits the
	 * distance; then each entity inside a box swept along the view is tested by clipping the
	 * segment from the eyes to the far point against its bounding box, inflated by its pick
	 * radius. The nearest hit is kept. Returns null when there is no camera entity or level, or
	 * nothing is hit.
	 */
	public EntityHitResult getMouseOver(Level world, double reach, float partialTick) {
        Entity pointedEntity = null;
		Entity entity = mc.getCameraEntity();
		if (entity == null || entity.getBoundingBox() == null || world == null) {
			return null;
		}
        // The block hit shortens the search distance, so an entity behind a wall is not chosen; on
        // a miss the hit location lies at the end of the ray, which leaves the distance equal to
        // reach.
        HitResult objectMouseOver = entity.pick(reach, partialTick, false);
        Vec3 playerEyes = entity.getEyePosition(partialTick);
		double reachDistance = reach;
		if (objectMouseOver != null) {
			reachDistance = objectMouseOver.getLocation().distanceTo(playerEyes);
        }
        final Vec3 lookVector = entity.getViewVector(partialTick);

		Vec3 farthestPoint = playerEyes.add(lookVector.x * reachDistance, lookVector.y * reachDistance, lookVector.z * reachDistance);
        float expand = 1F;
		List<Entity> list;
		try {
			// The search box is the camera entity's box stretched along the look vector and then
			// by one block toward positive x, y and z; an index exception from the query counts as
			// no result.
			list = world.getEntities(entity, entity.getBoundingBox().expandTowards(lookVector.x * reachDistance, lookVector.y * reachDistance, lookVector.z * reachDistance).expandTowards(expand, expand, expand));
		} catch (IndexOutOfBoundsException ioobe) {
			return null;
		}

		for (int i = 0; i < list.size(); i++) {
			Entity candidate = list.get(i);

			if (candidate.isPickable() && candidate.getId() != entity.getId()) {
                float pickRadius = candidate.getPickRadius();
                AABB box = candidate.getBoundingBox().inflate(pickRadius,
                        pickRadius, pickRadius);
				Optional<Vec3> clipResult = box.clip(playerEyes, farthestPoint);

				// When the eyes are inside an entity's box, that entity is taken at distance 0.
				if (box.contains(playerEyes)) {
					if (reachDistance >= 0.0D) {
						pointedEntity = candidate;
						reachDistance = 0.0D;
					}
                } else if (clipResult.isPresent()) {
                    final double hitDistance = playerEyes.distanceTo(clipResult.get());

					if (hitDistance < reachDistance || reachDistance == 0.0D) {
						// The entity being ridden is chosen only while the kept distance is 0; any
						// other entity hit closer than the kept distance replaces the choice and
						// becomes the new limit.
						if (candidate == entity.getVehicle()) {
							if (reachDistance == 0.0D) {
								pointedEntity = candidate;
							}
                        } else {
							pointedEntity = candidate;
							reachDistance = hitDistance;
                        }
                    }
                }
            }
        }

		// The hit is accepted only if it is nearer than reach or there was no block result; with
		// reach 5 and an entity 3 away, 3 < 5 and the entity is returned.
		if (pointedEntity != null && (reachDistance < reach || objectMouseOver == null))
            return new EntityHitResult(pointedEntity);
        return null;
    }
	
    /**
     * Draws the entity's effect icons, sorted, in a grid that fills a column of perColumn icons
     * before starting the next one. The grid grows left when flip is set and upward when
     * vertFlipped is set. Icons expiring within 200 ticks are faded outside the blinking phase.
     * Returns -1 when there are no effects; otherwise returns the span of the columns, which the
     * caller uses as the horizontal shift for the health bar.
     */
    public double drawPotionEffects(GuiGraphics guiGraphics, LivingEntity e, int x, int y, int h, boolean flip, boolean vertFlipped, double scale) {
        ArrayList<MobEffectInstance> effects = new ArrayList<MobEffectInstance>(e.getActiveEffects());
        
        if(effects.isEmpty())
        	return -1;
        
        PoseStack matrixStack = guiGraphics.pose();
        
        Collections.sort(effects);
        
        int place = 0;
        
        matrixStack.pushPose();

        matrixStack.translate(x, y, 0);
        
        RenderSystem.enableBlend();
        
        MobEffectTextureManager mobEffectTextures = mc.getMobEffectTextures();
        
        // Icon size follows the effects-scale and auto-scale settings and cancels the interface
        // scale: with effects scale 1, interface scale 2 and auto scale 2, pixelSize is 0.5 and
        // each 25-unit cell is 12.5 pixels.
        double pixelSize = modMain.getBPVPSettings().entityInfoEffectsScale/scale * modMain.getBPVPSettings().getAutoUIScale()/2;
        double effectSize = 25 * pixelSize;
        
        // An area shorter than one icon still gets one icon per column.
        int perColumn = Math.max(1, (int)(h / effectSize));
        
        for(MobEffectInstance effectInstance : effects) {
        	
        	matrixStack.pushPose();

        	matrixStack.scale((float)pixelSize, (float)pixelSize, 1);
        	
        	int column = place / perColumn;
        	int row = place % perColumn;
        	
        	// The translation is in scaled units after the scale call, so cells sit 25 apart; the
        	// extra 18 when flipped makes the 18-unit icon end at the anchor rather than start
        	// there.
        	matrixStack.translate(flip ? -18 - 25*column : 25*column, vertFlipped ? -18 - 25 * row: 25 * row, 0);
        	
        	if(effectInstance == null)
        		continue;
            Holder<MobEffect> effect = effectInstance.getEffect();
        	
            if(effect == null)
        		continue;

            TextureAtlasSprite effectSprite = mobEffectTextures.get(effect);

            if(effectSprite != null) {
	            // Infinite effects and effects above 200 ticks stay opaque; shorter ones drop to
	            // 0.4 alpha outside the blinking phase.
	            if(!effectInstance.isInfiniteDuration() && effectInstance.getDuration() <= 200 && !BPVPInterfaceHandler.blinking) {
					RenderSystem.setShaderColor(1, 1, 1, 0.4F);
				}
	            
	            guiGraphics.blit(0, 0, 0, 18, 18, effectSprite);
            }
            RenderSystem.setShaderColor(1, 1, 1, 1);
            
            place += 1;

        	matrixStack.popPose();
        }

    	// With the numbers above, an area 50 high holds 4 icons per column, so 5 effects take 2
    	// columns and the result is 12.5 × 2 − 3.5 = 21.5.
    	matrixStack.popPose();
        
        // Returns the height the effect icons use so the health bar can sit beside them; an exact
        // multiple of perColumn fills its columns with no extra one.
        return effectSize * ((effects.size() + perColumn - 1) / perColumn) - 7 * pixelSize;
    }
    
    /**
     * Draws the entity's armour either as a number beside one icon or as ten icons worth 2 points
     * each. Returns false and draws nothing when armour is 0, which tells the caller not to move
     * the health bar. For example, armour 7 gives full icons in slots 0 to 2, a half icon in slot
     * 3 and empty icons in slots 4 to 9.
     */
    public boolean drawArmourBar(GuiGraphics guiGraphics, LivingEntity e, int x, int y, boolean flip, boolean vertFlipped){
        int armorValue = e.getArmorValue();
        if(armorValue > 0){
            if(modMain.getBPVPSettings().entityInfoArmourNumbers) {
            	guiGraphics.blitSprite(ARMOR_FULL, x - (flip ? 8 : 0), y, 9, 9);

                guiGraphics.drawString(mc.font, armorValue + "/20", x + (flip ? (-11 - mc.font.width(armorValue + "/20")) : 11), y, 16777215);
            }else{
                for(int i=0; i<10; i++){
                	// Icons are 8 pixels apart; when flip is set they run leftward, the first one
                	// starting 8 pixels left of x.
                	int iconX = x + (flip ? (-8-i*8) : (i*8));
                    if(i*2+1 < armorValue){
                    	guiGraphics.blitSprite(ARMOR_FULL, iconX, y, 9, 9);
                    }

                    if(i*2+1 == armorValue){
                    	guiGraphics.blitSprite(ARMOR_HALF, iconX, y, 9, 9);
                    }

                    if(i*2+1 > armorValue){
                    	guiGraphics.blitSprite(ARMOR_EMPTY, iconX, y, 9, 9);
                    }
                }
            }
            return true;
        }
        return false;
    }
    
    /**
     * Random source for the one-pixel heart shake in drawHealthBar.
     */
    public static Random rand = new Random();

	
	/**
	 * Draws heart containers and filled hearts in rows of ten, with regular hearts first and
	 * absorption hearts after them, counting in half-hearts. In number mode it draws the text and
	 * a single heart instead. Hearts shake by a pixel when health is at most 40% of the maximum,
	 * and rows stack downward, or upward when vertFlipped is set.
	 */
	public void drawHealthBar(GuiGraphics guiGraphics, LivingEntity e, int x, int y, boolean flip, boolean vertFlipped){
        PoseStack matrixStack = guiGraphics.pose();
        int health = Mth.ceil(e.getHealth());
        RenderSystem.setShaderColor(1, 1, 1, 1);
        float maxHealth = Mth.ceil(e.getAttributeValue(Attributes.MAX_HEALTH));
        float absorptionAmount = Mth.ceil(e.getAbsorptionAmount());
        
        if(modMain.getBPVPSettings().entityInfoHealthNumbers){
        	String text = health + "/" + (int)maxHealth;
        	if(absorptionAmount > 0) {
        		text += "+" + (int)absorptionAmount;
        		// Number mode shrinks the bar to one heart: an absorbing heart when there is
        		// absorption, otherwise a full regular heart.
        		health = 0;
        		maxHealth = 0;
        		absorptionAmount = 2;
        	} else {
        		health = 2;
        		maxHealth = 2;
        		absorptionAmount = 0;
        	}
        	guiGraphics.drawString(mc.font, text, x + (flip ? (-11 - mc.font.width(text)) : 11), y, 16777215);
        }
        
        RenderSystem.enableBlend();
        
        // Halves round up to whole hearts: maximum health 19 gives 20 halves, or ten containers.
        // The filled count is the health itself, so health 15 gives seven full hearts and a half.
        int regularHalvesToRender = (int)(maxHealth + 1) / 2 * 2;
        int regularFilledHalves = health;
        int absorptionHalvesToRender = (int)(absorptionAmount + 1) / 2 * 2;
        int absorptionFilledHalves = (int)absorptionAmount;
        
		// Bars longer than entityInfoMaxHearts are squeezed: filled regular halves scale in
		// proportion, so maximum 40, health 30 and a limit of 20 give round(30 × 20 / 40) = 15
		// filled halves. Absorption is capped and shown full.
		int limit = modMain.getBPVPSettings().entityInfoMaxHearts * 2;
		if (regularHalvesToRender > limit) {
			regularHalvesToRender = limit;
			regularFilledHalves = maxHealth == 0 ? 0 : Math.round(((float) health) * regularHalvesToRender / maxHealth);
		}
		if (absorptionHalvesToRender > limit) {
			absorptionHalvesToRender = absorptionFilledHalves = limit;
		}
        
        int totalHalvesToRender = regularHalvesToRender + absorptionHalvesToRender;
		// Row spacing shrinks as rows increase: one row gives 11, two give 10, three give 9, and
		// nine or more give the minimum of 3.
		int rows = Mth.ceil((float) totalHalvesToRender / 20);
		int rowStep = Math.max(10 - (rows - 2), 3);
        
        boolean shake = (maxHealth != 0 && health <= maxHealth * 0.4);

        int absorptionLeft = absorptionFilledHalves;

        final Matrix4f modelMatrix = matrixStack.last().pose();
        // Hearts are drawn from the last index down, so absorption hearts take the highest
        // indices. With 20 regular halves and 3 absorption halves, 12 hearts are drawn: index 11
        // is a half absorbing heart, index 10 a full one, and 9 to 0 are regular; hearts 10 and 11
        // fall in the second row, 10 pixels away.
        for(int heartIndex = (totalHalvesToRender / 2) - 1; heartIndex >= 0; heartIndex--) {
        	// Heart 9 is in row 0 and heart 10 in row 1; the column offset is the index modulo 10,
        	// times 8.
        	int rowIndex = (int)Math.ceil((heartIndex + 1) / 10.0f) - 1;
			int xcoord = heartIndex % 10 * 8;
			int heartX = x + (flip ? (-xcoord - 9) : xcoord);
			int heartY = y + rowIndex * rowStep * (vertFlipped ? -1 : 1);
            if(shake)
            	heartY += rand.nextInt(2);
			if(heartIndex == -1)
				heartY -= 2;
            
            drawMyTexturedModalRect(modelMatrix, HEART_CONTANER, heartX, heartY, 9, 9, flip);
            
            if(absorptionLeft > 0) {
            	// The odd absorption half lands on the highest heart, which is drawn first, and
            	// each heart uses up two halves.
            	if(absorptionLeft == absorptionFilledHalves && absorptionFilledHalves % 2 == 1)
            		drawMyTexturedModalRect(modelMatrix, ABSORBING_HEART_HALF, heartX, heartY, 9, 9, flip);
            	else
            		drawMyTexturedModalRect(modelMatrix, ABSORBING_HEART_FULL, heartX, heartY, 9, 9, flip);
            	absorptionLeft -= 2;
            } else {
                // Heart i is full when 2i+1 is below the filled halves and half when it is equal;
                // otherwise only its container shows.
                if(heartIndex * 2 + 1 < regularFilledHalves)
                	drawMyTexturedModalRect(modelMatrix, NORMAL_HEART_FULL, heartX, heartY, 9, 9, flip);
                if(heartIndex * 2 + 1 == regularFilledHalves)
                	drawMyTexturedModalRect(modelMatrix, NORMAL_HEART_HALF, heartX, heartY, 9, 9, flip);
            }
        }

        RenderSystem.disableBlend();
    }
    
    /**
     * Looks up the sprite in the GUI sprite atlas and draws one quad at once with the
     * position-texture shader. flip swaps the left and right U coordinates, which mirrors the
     * sprite horizontally.
     */
    public void drawMyTexturedModalRect(Matrix4f matrix, ResourceLocation sprite, int x, int y, int width, int height, boolean flip) {
		TextureAtlasSprite textureAtlasSprite = mc.getGuiSprites().getSprite(sprite);
		RenderSystem.setShaderTexture(0, textureAtlasSprite.atlasLocation());
		RenderSystem.setShader(GameRenderer::getPositionTexShader);
		Tesselator tessellator = Tesselator.getInstance();
        BufferBuilder bufferBuilder = tessellator.getBuilder();
        bufferBuilder.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
		bufferBuilder.vertex(matrix, x + 0, y + height, 0).uv(flip ? textureAtlasSprite.getU1() : textureAtlasSprite.getU0(), textureAtlasSprite.getV1()).endVertex();
		bufferBuilder.vertex(matrix, x + width, y + height, 0).uv(flip ? textureAtlasSprite.getU0() : textureAtlasSprite.getU1(), textureAtlasSprite.getV1()).endVertex();
		bufferBuilder.vertex(matrix, x + width, y + 0, 0).uv(flip ? textureAtlasSprite.getU0() : textureAtlasSprite.getU1(), textureAtlasSprite.getV0()).endVertex();
		bufferBuilder.vertex(matrix, x + 0, y + 0, 0).uv(flip ? textureAtlasSprite.getU1() : textureAtlasSprite.getU0(), textureAtlasSprite.getV0()).endVertex();
        tessellator.end();
    }
	
    /**
     * Renders the entity as a small model at x, y. The entity is fetched again from the client
     * level by id, because the caller may pass the integrated server's copy; nothing is drawn when
     * the client has no entity with that id. Body yaw and view yaw are zeroed for the render and
     * restored afterwards, while head yaw keeps its offset from the body.
     */
    public void drawEntityOnScreen(PoseStack matrixStack, int x, int y, int scale, LivingEntity entity, boolean flip)
    {
    	entity = (LivingEntity) mc.level.getEntity(entity.getId());
    	if(entity == null)
    		return;
    	
        matrixStack.pushPose();
        matrixStack.translate(x, y, 50.0F);
        // The negative x scale and the 180-degree roll about z together flip the model vertically
        // into GUI space, where y grows downward; a 30-degree tilt follows.
        matrixStack.scale(-scale, scale, scale);
        
        OptimizedMath.rotatePose(matrixStack, 180.0f, OptimizedMath.ZP);
        float bodyRot = entity.yBodyRot;
        float yRot = entity.getYRot();
        float headRot = entity.yHeadRot;
        OptimizedMath.rotatePose(matrixStack, 30.0f, OptimizedMath.XP);

        // width is clamped to at least 1, and rotation is acos(√2/2 ÷ width): width 1 gives 45
        // degrees and width 1.414 gives 60 degrees. The yaw turn is 90 minus that, or its negative
        // when flip is set, so a common case is 45 or −45.
        float width = entity.getBbWidth()*scale/30f;
        if(width < 1.0f)
        	width = 1.0f;
        
        double cos = Math.sqrt(2.0)/2.0 / width;
        if(cos > 1.0)
			cos = 1.0;
        float rotation = (float) Math.toDegrees(Math.acos(cos));

        OptimizedMath.rotatePose(matrixStack, (flip ? 0 : 90) - rotation, OptimizedMath.YP);
        entity.yBodyRot = 0.0F;
        entity.setYRot(0.0F);
        entity.yHeadRot = headRot - bodyRot;
        // The model is lowered by half its height so its middle sits at the given y.
        matrixStack.translate(0.0F, -entity.getBbHeight()/2f, 0.0F);
        EntityRenderDispatcher entityRenderDispatcher = mc.getEntityRenderDispatcher();
		
        // Rendering happens only when the dispatcher has a camera. For the draw, shadows are off,
        // hideGui is on, graphics are fancy and light is full bright; hideGui and shadows are
        // restored in the finally block.
        if(entityRenderDispatcher.camera != null) {
            entityRenderDispatcher.setRenderShadow(false);
            Lighting.setupFor3DItems();
            Options gameSettings = mc.options;
            boolean hideGuiBackup = gameSettings.hideGui;
        	mc.options.hideGui = true;
            try {
                MultiBufferSource.BufferSource bufferSource = Minecraft.getInstance().renderBuffers().bufferSource();
                GraphicsStatus graphicsModeBackup = gameSettings.graphicsMode().get();
                gameSettings.graphicsMode().set(GraphicsStatus.FANCY);
                entityRenderDispatcher.render(entity, 0, 0, 0, 0.0F, 1, matrixStack, bufferSource, LightTexture.FULL_BRIGHT);
                gameSettings.graphicsMode().set(graphicsModeBackup);
                bufferSource.endBatch();
            }finally {
            	mc.options.hideGui = hideGuiBackup;
            	entityRenderDispatcher.setRenderShadow(true);
            }
        }
        RenderSystem.disableBlend();
        // Restores the rotations so the world entity keeps its real orientation after the GUI
        // draw.
        entity.yBodyRot = bodyRot;
        entity.setYRot(yRot);
        entity.yHeadRot = headRot;
        matrixStack.popPose();
    }
    
    /**
     * Only the first call in an overlay pass saves the stack; later calls do nothing while a
     * backup is held, so the saved stack is not overwritten by the emptied slot. Callers take
     * their own reference to the offhand stack before calling, so they still draw it.
     */
    private void onOffhandItemRender(){
        if(playerOffhandBackup == null) {
            playerOffhandBackup = Minecraft.getInstance().player.getOffhandItem();
    		Minecraft.getInstance().player.getInventory().offhand.set(0, ItemStack.EMPTY);
        }
    }
    
    /**
     * Lays items out around the interface's horizontal middle: armour slots 2 and 3 on the left
     * and 0 and 1 on the right, each pair stacked 19 apart with the higher slot on top. Held items
     * and arrows go in a row above the interface when it is in the lower half of the screen, else
     * below it. heldItemsCenteredPosition 0 puts held items at the screen edges; any other value
     * puts them beside the armour columns.
     */
    public void drawCenteredArmour(GuiGraphics guiGraphics, int x, int y, int w, int h, int width, int height) {
        for(int slot = 2; slot < 4; slot++) {
        	drawItemWithEnchants(guiGraphics, false, false, mc.player.getInventory().armor.get(slot), x + w/2 - 91 - 3, y + 3 + 19 - 19 * (slot - 2), true, false);
        }
        for(int slot = 0; slot < 2; slot++) {
        	drawItemWithEnchants(guiGraphics, false, false, mc.player.getInventory().armor.get(slot), x + w/2 + 91 + 3, y + 3 + 19 - 19 * slot, false, false);
        }
        
        ItemStack offhand = mc.player.getItemBySlot(EquipmentSlot.OFFHAND);
        boolean leftHanded = mc.options.mainHand().get() == HumanoidArm.LEFT;
        
        int iconY;
        if(y > height/2){
            iconY = y-16;
        }else{
            iconY = y+h;
        }
        
        int bow = hasABow();

        BPVPModSettings settings = modMain.getBPVPSettings();
        
        // Arrows held in a hand are not shown as a held item while a bow is found, because they
        // appear in the arrow slot instead.
        boolean showOffHand = offhand != null && (!isArrows(offhand) || bow == -1) && settings.armourStatusOffHand;
		if (showOffHand)
			onOffhandItemRender();

        boolean showMainHand = mc.player.getInventory().getSelected() != null && (!isArrows(mc.player.getInventory().getSelected()) || bow == -1) && settings.armourStatusMainHand;
    	
        int heldItemsCenteredPosition = settings.heldItemsCenteredPosition;
        if(heldItemsCenteredPosition == 0){
            if(showOffHand) {
            	drawItemWithEnchants(guiGraphics, false, true, offhand, leftHanded ? width-3 : 3, iconY, leftHanded, settings.showFullAmount);
            }
            
            if(showMainHand) {
            	drawItemWithEnchants(guiGraphics, false, false, mc.player.getInventory().getSelected(), leftHanded ? 3 : width-3, iconY, !leftHanded, settings.showFullAmount);
            }
        }else{
            if(showOffHand) {
            	drawItemWithEnchants(guiGraphics, false, true, offhand, x + w/2 + (leftHanded ? 94 : -94), iconY, !leftHanded, settings.showFullAmount);
            }
            
            if(showMainHand) {
            	drawItemWithEnchants(guiGraphics, false, false, mc.player.getInventory().getSelected(), x + w/2 + (leftHanded ? -94 : 94), iconY, leftHanded, settings.showFullAmount);
            }
        }
        
        if(bow != -1 && settings.getArchery()){
            ItemStack arrow = getArrowsStack(mc.player);
            int arrowY;
            if(y > height/2){
                arrowY = iconY-19;
            }else{
                arrowY = iconY+19;
            }
            // The arrows go on the bow's side: a hotbar bow (0) puts them on the right for
            // right-handed players, and an offhand bow (1) puts them on the right for left-handed
            // players.
            boolean onTheRight = bow == 0 && !leftHanded || bow == 1 && leftHanded;
            if(heldItemsCenteredPosition == 0)
            	drawItemWithEnchants(guiGraphics, true, false, arrow, onTheRight ? width-3 : 3, arrowY, onTheRight, false);
            else
            	drawItemWithEnchants(guiGraphics, true, false, arrow, x + w/2 + (onTheRight ? 94 : -94), arrowY, !onTheRight, false);
        }
    }

    /**
     * Fills seven rows 19 apart: four armour slots from head (index 3) to feet, plus up to three
     * hand entries (offhand, main hand, arrows, in that order when present). In the lower half
     * (itemUp), the hand entries go above the armour in reverse, so the first entry sits next to
     * the armour; otherwise they go below it. showFullAmount applies only to hand rows.
     */
    public void drawClassicArmour(GuiGraphics guiGraphics, int x, int y, int w, int h, int width, int height, boolean flip) {
        ItemStack[] items = new ItemStack[7];
        
        boolean itemUp = y+h/2 > height/2;
        
        int bow = hasABow();
        ItemStack arrows = bow != -1 && modMain.getBPVPSettings().getArchery() ? getArrowsStack(mc.player) : null;
        

        // A hand stack that is the arrow stack itself is left out here, so the arrows appear once,
        // as the last hand entry, with the arrow count text.
        ItemStack offhand = mc.player.getItemBySlot(EquipmentSlot.OFFHAND) == arrows ? null : mc.player.getItemBySlot(EquipmentSlot.OFFHAND);
        ItemStack mainhand = mc.player.getInventory().getSelected() == arrows ? null : mc.player.getInventory().getSelected();
        ArrayList<ItemStack> hands = new ArrayList<ItemStack>();
        if(offhand != null && modMain.getBPVPSettings().armourStatusOffHand) {
        	hands.add(offhand);
        	onOffhandItemRender();
        }
        if(mainhand != null && modMain.getBPVPSettings().armourStatusMainHand)
        	hands.add(mainhand);
        if(arrows != null && arrows != offhand && arrows != mainhand)
        	hands.add(arrows);
        
        items[0] = itemUp ?
        		hands.size() > 2 ?
        				hands.get(2)
        		:
        			null
    				
        		: 
        			mc.player.getInventory().armor.get(3);
        items[1] = itemUp ?
        				hands.size() > 1 ?
        		    			hands.get(1)
        				:
        					null
        				 
        		: 
        			mc.player.getInventory().armor.get(2);
        items[2] = itemUp ? 
        				hands.size() > 0 ?
    						hands.get(0)
        				:
        					null
        		: 
        			mc.player.getInventory().armor.get(1);
        items[3] = mc.player.getInventory().armor.get(itemUp ? 3 : 0);
        items[4] = itemUp ? 
				mc.player.getInventory().armor.get(2)
				: 
				hands.size() > 0 ?
						hands.get(0)
					:
						null;
        items[5] = itemUp ? 
				mc.player.getInventory().armor.get(1)
				: 
				hands.size() > 1 ?
						hands.get(1)
					:
						null;
        items[6] = itemUp ? 
				mc.player.getInventory().armor.get(0)
				: 
				hands.size() > 2 ?
						hands.get(2)
					:
						null;
        
        int iconX = x + (flip ? w-3 : 3);
        for(int i = 0; i < items.length; i++){
            int iconY = y + 3 + 19*i;
            // An identity test against the arrow stack selects arrow formatting; when no arrow
            // stack exists, empty rows also equal null and nothing is drawn for them.
            if(items[i] != arrows){
            	drawItemWithEnchants(guiGraphics, false, items[i] == offhand, items[i], iconX, iconY, flip, modMain.getBPVPSettings().showFullAmount && (itemUp && i < 3 || !itemUp && i > 3));
            }else if(arrows != null){
            	drawItemWithEnchants(guiGraphics, true, false, arrows, iconX, iconY, flip, false);
            }
        }
    }

    /**
     * Draws the arrow stack at the right screen edge when bow is 0, else at the left edge, 19
     * pixels above or below iconY depending on the screen half.
     */
    public void renderArrows(GuiGraphics guiGraphics, int bow, int iconY, int y, int height, int width){
        if(modMain.getBPVPSettings().getArchery()){
            ItemStack arrow = getArrowsStack(mc.player);
            int arrowY;
            if(y > height/2){
                arrowY = iconY-19;
            }else{
                arrowY = iconY+19;
            }
            drawItemWithEnchants(guiGraphics, true, false, arrow, bow == 0 ? width-3 : 3, arrowY, bow == 0, false);
        }
    }
    
    /**
     * Returns the first ArrowItem stack found, searching the offhand, then the main hand, then
     * every inventory slot by index; returns null when there is none. The returned reference is
     * the one drawClassicArmour matches by identity.
     */
    private ItemStack getArrowsStack(Player player) {
        if(this.isArrows(player.getItemInHand(InteractionHand.OFF_HAND))){
        	return player.getItemInHand(InteractionHand.OFF_HAND);
        }
        if(this.isArrows(player.getItemInHand(InteractionHand.MAIN_HAND))){
        	return player.getItemInHand(InteractionHand.MAIN_HAND);
        }

        for(int i = 0; i < player.getInventory().getContainerSize(); ++i) {
           ItemStack itemstack = player.getInventory().getItem(i);
           if (this.isArrows(itemstack)) {
        	   return itemstack;
           }
        }

        return null;
     }

     private boolean isArrows(ItemStack stack) {
        return stack != null && stack.getItem() instanceof ArrowItem;
     }

    /**
     * Builds the enchantment line (null when the item is not enchanted or the setting is off) and
     * the amount text, then hands both to drawItemWithName. Arrows get "in stack/total" text;
     * other items get getDamageString. Null and air stacks are ignored.
     */
    public void drawItemWithEnchants(GuiGraphics guiGraphics, boolean arrows, boolean offhand, ItemStack stack, int x, int y, boolean flipped, boolean fullSize){
        if(stack == null || stack.getItem() == Items.AIR)
        	return;
        
        boolean enchanted = stack.isEnchanted();

        String drawEnchants = drawEnchants(enchanted ? stack.get(DataComponents.ENCHANTMENTS) : null);
        
        String amountText;
        if(!arrows)
        	amountText = getDamageString(stack);
        else
            amountText = getArrowAmountString(stack);

        if(!modMain.getBPVPSettings().getShowEnchants())
        	drawEnchants = null;
        
        drawItemWithName(guiGraphics, arrows, offhand, stack, amountText, drawEnchants, x, y, flipped, fullSize);
    }
    
    public void drawItemWithName(GuiGraphics guiGraphics, boolean arrows, boolean offhand, ItemStack stack, String amountText, String enchantText, int x, int y, boolean flipped, boolean fullSize){

        if(stack == null || stack.getItem() == Items.AIR)
        	return;
        
        PoseStack matrixStack = guiGraphics.pose();

        // For an offhand item with fullSize, the stack count is added in parentheses on the side
        // away from the icon.
        if(offhand && fullSize && stack.getCount() > 1) {
            if(flipped)
            	amountText = "(" + stack.getCount() + ") " + amountText;
            else
            	amountText += " " + "(" + stack.getCount() + ")";
        }
        
        // When flipped, the icon's right edge sits at x and the text goes to its left with a
        // 3-pixel gap; otherwise the icon starts at x and the text starts 19 pixels to the right.
        // The amount line is level with the icon's top, and the enchantment line is 9 pixels
        // lower.
        int iconX = x - (flipped ? 16 : 0);
        int iconY = y;
        
        int stringX = iconX + (flipped ? -3-mc.font.width(amountText) : 19);
        int stringY = iconY;
        
        int enchantX = iconX + (flipped ? -3-mc.font.width(enchantText) : 19);
        int enchantY = iconY + 9;
        guiGraphics.drawString(mc.font, amountText, stringX, stringY, 16777215);
        if(enchantText != null)
        	guiGraphics.drawString(mc.font, enchantText, enchantX, enchantY, 16777215);

        matrixStack.translate(0, 0, -1000);
        guiGraphics.renderItem(stack, iconX, iconY);
        matrixStack.translate(0, 0, 1000);
        // The corner count is the stack count or, with fullSize, the player's total of that item
        // from getFullItemAmount; arrows and counts of one or less get an empty string.
        int size = stack.getCount();
        String sizeString = "" + size;
        if(fullSize) {
        	size = getFullItemAmount(stack.getItem());
        	sizeString = "" + size;
        }
        if(size <= 1 || arrows)
        	sizeString = "";
        guiGraphics.renderItemDecorations(mc.font, stack, iconX, iconY, sizeString);
	}

    /**
     * True when primed TNT, or a creeper that is swelling or ignited, is among the entities the
     * client renders and is less than 5 blocks from the player on each axis.
     */
    public boolean tntIsAround(){
        Iterable<Entity> worldEntities = ((ClientLevel)mc.player.level()).entitiesForRendering();
        for(Entity e : worldEntities){
            if(e instanceof PrimedTnt || e instanceof Creeper && (((Creeper)e).getSwellDir() > 0 || ((Creeper)e).isIgnited())){
                if(e.getX() - mc.player.getX() < 5 && e.getX() - mc.player.getX() > -5){
                    if(e.getY() - mc.player.getY() < 5 && e.getY() - mc.player.getY() > -5){
                        if(e.getZ() - mc.player.getZ() < 5 && e.getZ() - mc.player.getZ() > -5){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Time in milliseconds of the last nearby arrow; it is static, so every instance shares it.
     */
    public static long arrowWas = 0;

    /**
     * Keeps the arrow warning on for 5000 ms after the last detection. A detection needs an arrow
     * that moved since the previous tick, was not shot by the local player, and is less than 5
     * blocks away on each axis.
     */
    public boolean arrowIsAround(){
    	if(System.currentTimeMillis() - arrowWas < 5000)
    		return true;
        Iterable<Entity> worldEntities = ((ClientLevel)mc.player.level()).entitiesForRendering();
        for(Entity e : worldEntities){
            if(e instanceof Arrow && (e.xOld != e.getX() || e.yOld != e.getY() || e.zOld != e.getZ()) && mc.player != ((Arrow)e).getOwner()){
                if(e.getX() - mc.player.getX() < 5 && e.getX() - mc.player.getX() > -5){
                    if(e.getY() - mc.player.getY() < 5 && e.getY() - mc.player.getY() > -5){
                        if(e.getZ() - mc.player.getZ() < 5 && e.getZ() - mc.player.getZ() > -5){
                        	arrowWas = System.currentTimeMillis();
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Sums the counts of the item over the main inventory list, hotbar included, and the offhand;
     * armour slots are not counted.
     */
    public int getFullItemAmount(Item item){
    	int toReturn = 0;
        for(int i = 0; i < mc.player.getInventory().items.size(); i++){
            ItemStack stack = mc.player.getInventory().items.get(i);
            if(stack != null && stack.getItem() == item)
            	toReturn += stack.getCount();
        }
        
        ItemStack offhand = mc.player.getItemBySlot(EquipmentSlot.OFFHAND);
        if(offhand != null && offhand.getItem() == item)
        	toReturn += offhand.getCount();
        
    	return toReturn;
    }
    
    /**
     * Holding 16 arrows with 64 in total gives "16/64"; the total counts every arrow stack in the
     * main list and the offhand.
     */
    public String getArrowAmountString(ItemStack used){
    	String toReturn = null;
    	
    	int arrows = 0;
        for(int i = 0; i < mc.player.getInventory().items.size(); i++){
            ItemStack stack = mc.player.getInventory().items.get(i);
            if(isArrows(stack))
            	arrows+=stack.getCount();
        }
        
        ItemStack offhand = mc.player.getItemBySlot(EquipmentSlot.OFFHAND);
        if(isArrows(offhand))
        	arrows+=offhand.getCount();
    	toReturn = used.getCount() + "/" + arrows;
    	
    	return toReturn;
    }
    
    /**
     * Returns 1 when only the offhand holds a bow, 0 when any of the first nine main slots (the
     * hotbar) holds one, else −1. An offhand bow together with a main-hand bow falls through to
     * the hotbar check, which finds the main-hand one and returns 0.
     */
    public int hasABow(){
        ItemStack offhand = mc.player.getItemBySlot(EquipmentSlot.OFFHAND);
        ItemStack mainhand = mc.player.getItemBySlot(EquipmentSlot.MAINHAND);
        if(offhand != null && offhand.getItem() instanceof BowItem && (mainhand == null || !(mainhand.getItem() instanceof BowItem)))
        	return 1;
        	
        for(int i = 0; i < 9; i++){
            ItemStack stack = mc.player.getInventory().items.get(i);
            if(stack != null && stack.getItem() instanceof BowItem){
                return 0;
            }
        }
        return -1;
    }
    
    /**
     * Draws the player's effects either in rows (icon, name and duration) or, when the interface
     * is centred, in columns (icon, level and duration below). Effects of 200 ticks or less drop
     * to 0.2 alpha outside the blinking phase when potionEffectsBlink is set. Position and size
     * come from the interface's unscaled getters.
     */
    public void displayDebuffEffects(GuiGraphics guiGraphics, Interface in, int width, int height){
        int x = in.getX();
        int y = in.getY();
        int w = in.getW();
        int h = in.getH();
        
        boolean flippedVer = in.isFlipped();
        boolean flippedHor = in.shouldFlip(width);
        
        if(flippedVer){
            // When flipped vertically, drawing starts at the bottom row and moves upward.
            y = y + h - 30;
        }
        Collection<MobEffectInstance> effects = mc.player.getActiveEffects();
        MobEffectTextureManager mobEffectTextures = mc.getMobEffectTextures();
        if(!effects.isEmpty()) {
        	RenderSystem.setShaderColor(1, 1, 1, 1);
            RenderSystem.enableBlend();
            if(!in.isCentered()){
                int rowHeight = 25;
                // Row height shrinks past six effects so the list spans 135 pixels from the first
                // row to the last; ten effects give rows 15 apart.
                if(effects.size() > 6){
                    rowHeight = 135 / (effects.size() - 1);
                }
                
                for(Iterator<MobEffectInstance> effectsIterator = effects.iterator(); effectsIterator.hasNext(); y += flippedVer ? -rowHeight : rowHeight){
                	MobEffectInstance effectInstance = effectsIterator.next();
					int duration = effectInstance.getDuration();
					if (!effectInstance.isInfiniteDuration() && duration <= 200 && !BPVPInterfaceHandler.blinking && modMain.getBPVPSettings().potionEffectsBlink) {
						RenderSystem.setShaderColor(1, 1, 1, 0.2F);
					} else {
						RenderSystem.setShaderColor(1, 1, 1, 1);
					}
					Holder<MobEffect> effect = effectInstance.getEffect();
					TextureAtlasSprite effectSprite = mobEffectTextures.get(effect);
					if (effectSprite != null) {
						RenderSystem.setShaderTexture(0, effectSprite.atlasLocation());
						guiGraphics.blit(flippedHor ? x+w-24 : x+6, y+7, 0, 18, 18, effectSprite);
					}
                    
					Component durationString = MobEffectUtil.formatDuration(effectInstance, 1, mc.level.tickRateManager().tickrate());
					
                    Component potionName;
                    // Without effect names, the duration moves to the name line and the second
                    // line is dropped. With names, amplifier 1 to 9 adds the level translation, so
                    // amplifier 1 adds the key for level 2.
                    if(!modMain.getBPVPSettings().getShowEffectNames()){
                    	potionName = durationString;
                    	durationString = null;
                    }else{
                        potionName = Component.translatable(effect.value().getDescriptionId());
                        if(effectInstance.getAmplifier() >= 1 && effectInstance.getAmplifier() <= 9) {
                        	potionName.getSiblings().add(Component.literal(" "));
                        	potionName.getSiblings().add(Component.translatable("enchantment.level." + (effectInstance.getAmplifier() + 1)));
                        }
                    }
                    
                    int amplifier = effectInstance.getAmplifier();
                    String levelString = amplifier > 0 ? "" + (effectInstance.getAmplifier() + 1) : "";
                    // The level number is drawn over the icon's top-left corner and is empty for
                    // amplifier 0.
                    guiGraphics.drawString(mc.font, levelString, flippedHor ? x + w-24 : x + 6, y + 7, 16777215);
                    
                    guiGraphics.drawString(mc.font, potionName, flippedHor ? x + w-28-mc.font.width(potionName) : x + 10 + 18, y + 7, 16777215);
                    if(durationString != null) {
                        guiGraphics.drawString(mc.font, durationString, flippedHor ? x + w-28-mc.font.width(durationString) : x + 10 + 18, y + 7 + 10, 16777215);
                    }

                    RenderSystem.enableBlend();
                }
            }else{
                // Columns are 27 wide, so 182 / 27 = 6 fit; more effects shrink the columns, so
                // ten effects give 18. The row is centred, and each icon sits in the middle of its
                // column.
                int columnWidth = 27;
                int defaultEffectAmount = 182 / columnWidth;
                if(effects.size() > defaultEffectAmount) {
                    columnWidth = 182 / effects.size();
                }
                
                int totalSize = effects.size() * columnWidth;
                
                int currentX = x+w/2 - totalSize/2 + (columnWidth - 18)/2;
                int currentY = in.getY() + 7;
                
                for(Iterator<MobEffectInstance> effectsIterator = effects.iterator(); effectsIterator.hasNext(); currentX += columnWidth){
                	MobEffectInstance effectInstance = effectsIterator.next();
					int duration = effectInstance.getDuration();
					if (!effectInstance.isInfiniteDuration() && duration <= 200 && !BPVPInterfaceHandler.blinking && modMain.getBPVPSettings().potionEffectsBlink) {
						RenderSystem.setShaderColor(1, 1, 1, 0.2F);
					} else {
						RenderSystem.setShaderColor(1, 1, 1, 1);
					}
					Holder<MobEffect> effect = effectInstance.getEffect();
					TextureAtlasSprite effectSprite = mobEffectTextures.get(effect);
					if (effectSprite != null) {
						RenderSystem.setShaderTexture(0, effectSprite.atlasLocation());
						guiGraphics.blit(currentX, currentY, 0, 18, 18, effectSprite);
					}
                    
					Component durationString = MobEffectUtil.formatDuration(effectInstance, 1, mc.level.tickRateManager().tickrate());
					
                    int amplifier = effectInstance.getAmplifier();
                    String levelString = amplifier > 0 ? "" + (effectInstance.getAmplifier() + 1) : "";
                    guiGraphics.drawString(mc.font, levelString, currentX, currentY, 16777215);
                    
                    guiGraphics.drawString(mc.font, durationString, currentX + 10-mc.font.width(durationString) / 2, currentY+15, 16777215);
                    RenderSystem.enableBlend();
                }
            }
        }
    }
    
    /**
     * Food with positive nutrition shows the "restores" text and half the nutrition, so 6 becomes
     * 3.0. An item with durability is shown per the durability setting (0 percent, 1
     * remaining/max, 2 both, 3 nothing); any other item shows its hover name. The integer percent
     * decides the prefix: a maximum of 250 with 200 damage gives 20, which falls in the band up to
     * 25. The bands up to 5, 25, 50 and 75 each get their own formatting code, and above 75 there
     * is none.
     */
    public String getDamageString(ItemStack stack){
        String toReturn = stack.getHoverName().getString();
        if(stack.has(DataComponents.FOOD)){
            FoodProperties food = stack.get(DataComponents.FOOD);
            if(food.nutrition() > 0){
                return I18n.get("gui.xaero_restores") + " " + (food.nutrition()/2D);
            }
        }
        if(stack.getMaxDamage() != 0){
            if(modMain.getBPVPSettings().durability != 3){
                int percent = (stack.getMaxDamage() - stack.getDamageValue()) * 100 / stack.getMaxDamage();
                if(modMain.getBPVPSettings().durability == 0){
                    toReturn = percent + "%";
                }else if(modMain.getBPVPSettings().durability == 1){
                    toReturn = stack.getMaxDamage() - stack.getDamageValue() + "/" + stack.getMaxDamage();
                }else if(modMain.getBPVPSettings().durability == 2){
                    toReturn = stack.getMaxDamage() - stack.getDamageValue() + "/" + stack.getMaxDamage() + " (" + percent + "%" + ")";
                }
                if(percent <= 5){
                    toReturn = "§d" + toReturn;
                }else if(percent <= 25){
                    toReturn = "§c" + toReturn;
                }else if(percent <= 50){
                    toReturn = "§6" + toReturn;
                }else if(percent <= 75){
                    toReturn = "§e" + toReturn;
                }
            }else{
                toReturn = "";
            }
        }
        return toReturn;
    }
    
    
    /**
     * Joins each enchantment's full name and level with commas, after a formatting code taken from
     * ENCHANT_COLORS at index enchantColor; names are shortened when there is more than one.
     */
    private String drawEnchants(ItemEnchantments enchantments){
        if(enchantments == null)
        	return null;
		int count = enchantments.size();
		final StringBuilder lineBuilder = new StringBuilder();
		lineBuilder.append("§").append(ModSettings.ENCHANT_COLORS[modMain.getBPVPSettings().enchantColor]);
		boolean first = true;
		for(Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()){
			Enchantment enchantment = entry.getKey().value();
			int level = entry.getIntValue();
			String enchantmentName = "";
			if(enchantment != null){
				enchantmentName = enchantment.getFullname(level).getString();
			}
            if(!first) {
            	lineBuilder.append(", ");
            }
            translateEchant(lineBuilder, enchantmentName, count);

            first = false;
        }
		return lineBuilder.toString();
    }
	
	/**
	 * With one enchantment the name is appended unchanged. With several, "Fire Protection IV"
	 * becomes "Fi-Pr-IV", while words of two letters or fewer stay as they are.
	 */
	private void translateEchant(StringBuilder lineBuilder, String text, int count) {
		if(text == null || text.length() == 0)
			return;
		if(count <= 1) {
			lineBuilder.append(text);
			return;
		}
		// with several enchantments, all words but the last are shortened to two letters
		String[] words =  text.split(" ");
		for(int i = 0; i < words.length; i++) {
			String word = words[i];
			if(i != words.length - 1 && word.length() > 2) {
				lineBuilder.append(word.substring(0, 1).toUpperCase()).append(word.substring(1, 2).toLowerCase()).append("-");
			} else
				lineBuilder.append(word);
		}
	}

	/**
	 * Screen subclass used as the ClientTooltipPositioner for the tooltip interface.
	 * setNecessaryFields must run before each draw, because it supplies the client, the font and
	 * the alignment flags.
	 */
	public static class TooltipScreenInstance extends Screen implements ClientTooltipPositioner {

		private boolean centered;
		private boolean fromRight;
		private boolean fromBottom;

		protected TooltipScreenInstance() {
			super(Component.literal(""));
		}

		public void setNecessaryFields(Minecraft client, boolean centered, boolean fromRight, boolean fromBottom) {
			this.minecraft = client;
			this.font = client.font;
			this.centered = centered;
			this.fromRight = fromRight;
			this.fromBottom = fromBottom;
		}

		@Override
		public Vector2ic positionTooltip(int guiWidth, int guiHeight, int x, int y, int w, int h) {
			int resultX = x;
			int resultY = y;
			if(centered)
				resultX -= w / 2;
			else if(fromRight)
				resultX -= w;
			if(fromBottom)
				resultY -= h;
			return new Vector2i(resultX, resultY);
		}
	}

}
