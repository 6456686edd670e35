// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

/** The in-game HUD: the layers mods add, then the hotbar with the off-hand slot, then the post event. */
public class Gui {
	public final LayeredDraw layers = new LayeredDraw();
	private final Minecraft minecraft;

	public Gui(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void render(GuiGraphics guiGraphics, float partialTick) {
		if(minecraft.player == null || minecraft.options.hideGui)
			return;
		layers.render(guiGraphics, partialTick);
		int middle = guiGraphics.guiWidth() / 2;
		int y = guiGraphics.guiHeight() - 19;
		Inventory inventory = minecraft.player.getInventory();
		for(int i = 0; i < 9; i++)
			renderSlot(guiGraphics, inventory.items.get(i), middle - 88 + i * 20, y);
		renderSlot(guiGraphics, inventory.offhand.get(0), middle - 117, y);
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics, partialTick));
	}

	private void renderSlot(GuiGraphics guiGraphics, ItemStack stack, int x, int y) {
		if(stack.getItem() != Items.AIR)
			guiGraphics.renderItem(stack, x, y);
	}
}
