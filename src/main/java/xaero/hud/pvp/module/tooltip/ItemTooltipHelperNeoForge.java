/*
 * Builds an item stack's tooltip on NeoForge by collecting its text lines and optional image
 * component and handing both to NeoForge's tooltip gathering hook, which returns the client
 * components to render.
 */
package xaero.hud.pvp.module.tooltip;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.ClientHooks;

public class ItemTooltipHelperNeoForge implements IItemTooltipHelper{
	@Override
	public List<ClientTooltipComponent> getTooltipLines(Minecraft mc, ItemStack itemStack, int width, int height) {
		List<Component> textTooltip = Screen.getTooltipFromItem(mc, itemStack);
		Optional<TooltipComponent> imageTooltip = itemStack.getTooltipImage();
		// Width, height and the client font go to the hook unchanged, so the caller's dimensions
		// shape the result.
		return ClientHooks.gatherTooltipComponents(itemStack, textTooltip, imageTooltip, -8, width, height, mc.font);
	}
}
