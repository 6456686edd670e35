/*
 * Builds the rows of an item's tooltip by turning each text line into a renderable entry, then
 * inserting the item's optional tooltip component, when present, as the second row.
 */
package xaero.pvp.interfaces;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_5684;

public class ItemTooltipHelperFabric implements IItemTooltipHelper {
    @Override
    public List<class_5684> getTooltipLines(class_310 mc, class_1799 itemStack, int width, int height) {
        // The rows are collected into a list that the lambda below changes in place before it is
        // returned.
        List<class_5684> textLines = class_437.method_25408(mc, itemStack).stream().map(class_2561::method_30937).map(class_5684::method_32662).collect(Collectors.toList());
        //inserts the item's tooltip component after the first line, asking fabric's callback first and falling back to the vanilla renderable
        itemStack.method_32347().ifPresent(tooltipComponent -> {
            class_5684 renderableComponent = TooltipComponentCallback.EVENT.invoker().getComponent(tooltipComponent);
            if(renderableComponent==null)
                renderableComponent = class_5684.method_32663(tooltipComponent);
            // Index 1 puts the component just below the first line, so three text lines become
            // four rows with it second.
            textLines.add(1, renderableComponent);
        });
        return textLines;
    }
}
