/*
 * A one-method contract that turns an item stack into client tooltip components for a given width
 * and height. BetterPVP gets one from its subclass and passes it to the interface loader.
 */
package xaero.hud.pvp.module.tooltip;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;

public interface IItemTooltipHelper {
	List<ClientTooltipComponent> getTooltipLines(Minecraft mc, ItemStack itemStack, int width, int height);
}
