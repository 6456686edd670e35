// Stand-in for the NeoForge mod loader (stubs/, not NeoForge itself): only the members this mod calls; the event bus is the real net.neoforged:bus.
package net.neoforged.neoforge.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class ClientHooks {
	public static List<ClientTooltipComponent> gatherTooltipComponents(ItemStack stack, List<Component> textElements, Optional<TooltipComponent> itemComponent,
			int mouseX, int screenWidth, int screenHeight, Font font) {
		List<ClientTooltipComponent> components = new ArrayList<>();
		for(Component text : textElements)
			components.add(new ClientTextTooltip(text));
		return components;
	}
}
