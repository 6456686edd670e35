// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.gui;

import java.util.List;

import org.joml.Vector2ic;
import org.joml.Vector3f;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final Minecraft minecraft;
	private final PoseStack pose = new PoseStack();

	public GuiGraphics(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public PoseStack pose() {
		return pose;
	}

	public int guiWidth() {
		return minecraft.getWindow().getGuiScaledWidth();
	}

	public int guiHeight() {
		return minecraft.getWindow().getGuiScaledHeight();
	}

	private void record(String what, int x, int y) {
		Vector3f at = pose.transform(x, y);
		RenderSystem.record(what, at.x, at.y);
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		// Colour is ignored and empty text leaves no record, though the returned end x still
		// counts its width.
		if(text != null && !text.isEmpty())
			record("text \"" + text + "\"", x, y);
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color) {
		return drawString(font, text.getString(), x, y, color);
	}

	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
		drawString(font, text, x - font.width(text) / 2, y, color);
	}

	/**
	 * Colour is ignored and the corners are not reordered, so x2 < x1 gives a negative width here;
	 * the game's fill swaps the corners first.
	 */
	public void fill(int x1, int y1, int x2, int y2, int color) {
		record("box " + (x2 - x1) + "x" + (y2 - y1), x1, y1);
	}

	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		record("texture " + texture + " u" + u + " v" + v + " " + width + "x" + height, x, y);
	}

	public void blit(int x, int y, int z, int width, int height, TextureAtlasSprite sprite) {
		record("sprite " + sprite.contents() + " " + width + "x" + height, x, y);
	}

	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		record("sprite " + sprite + " " + width + "x" + height, x, y);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		record("item " + stack.getHoverName().getString() + " x" + stack.getCount(), x, y);
	}

	public void renderItemDecorations(Font font, ItemStack stack, int x, int y, String countText) {
		if(countText != null && !countText.isEmpty())
			drawString(font, countText, x + 17 - font.width(countText), y + 9, 16777215);
		if(stack.isDamaged())
			record("durability bar " + (stack.getMaxDamage() - stack.getDamageValue()) + "/" + stack.getMaxDamage(), x + 2, y + 13);
	}

	private void renderTooltipInternal(Font font, List<ClientTooltipComponent> lines, int x, int y, ClientTooltipPositioner positioner) {
		int w = 0;
		int h = 0;
		for(ClientTooltipComponent line : lines) {
			w = Math.max(w, line.getWidth(font));
			h += line.getHeight();
		}
		Vector2ic at = positioner.positionTooltip(guiWidth(), guiHeight(), x, y, w, h);
		record("tooltip " + w + "x" + h, at.x(), at.y());
		int lineY = at.y();
		for(ClientTooltipComponent line : lines) {
			if(line instanceof ClientTextTooltip)
				drawString(font, ((ClientTextTooltip) line).text(), at.x(), lineY, 16777215);
			lineY += line.getHeight();
		}
	}
}
