/*
 * Builds the client tooltip components for an item stack. It passes a text list obtained from the
 * screen, along with the stack's optional image tooltip, to
 * ForgeHooksClient.gatherTooltipComponents with the given width and height.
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
import net.minecraftforge.client.ForgeHooksClient;

public class ItemTooltipHelperForge implements IItemTooltipHelper {

	@Override
	public List<ClientTooltipComponent> getTooltipLines(Minecraft mc, ItemStack itemStack, int width, int height, Screen screen) {
		List<Component> textTooltip = screen.m_96555_(itemStack);
		Optional<TooltipComponent> imageTooltip = itemStack.m_150921_();
		return ForgeHooksClient.gatherTooltipComponents(itemStack, textTooltip, imageTooltip, -8, width, height, null, mc.f_91062_);
	}

}
