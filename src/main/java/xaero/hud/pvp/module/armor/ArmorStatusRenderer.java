/*
 * Draws the player's worn and held stacks as icons, each with text labels, using settings read
 * from ArmorStatusSession. render resets the per-frame label indexes and picks renderClassic or
 * renderCentered based on session.isCentered(). Both layouts pass every stack through
 * renderItemWithInfo, which builds labels with getDamageLabel and getEnchantsLabel and then draws
 * them with renderItemWithLabels. The label indexes step through the ArmorStatusCachedComponents
 * arrays, so each label built in a frame gets its own cached slot. If an offhand stack was
 * fetched, render calls session.onOffhandItemRender once drawing is finished.
 */
package xaero.hud.pvp.module.armor;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4174;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import xaero.common.settings.ModSettings;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class ArmorStatusRenderer implements IModuleRenderer<ArmorStatusSession> {

    /**
     * Vertical spacing between rows in pixels, enough for a 16-pixel icon; the second label line
     * sits 9 pixels below the first.
     */
    public static final int LINE_HEIGHT = 19;
    /**
     * Next free slot in ArmorStatusCachedComponents.FOOD_RESTORES. All four indexes are zeroed at
     * the start of every render and go up by one per label built, so each array needs as many
     * entries as there can be labels of that kind in one frame.
     */
    private int restoresLabelIndex;
    private int durabilityLabelIndex;
    private int labelCountLabelIndex;
    private int enchantsLabelIndex;
    /**
     * Set when the offhand stack was fetched this frame, so render can hand off to the session
     * after drawing.
     */
    private boolean renderedOffhand;
    private final ArmorStatusInventoryHelper inventoryHelper = new ArmorStatusInventoryHelper();

    @Override
    public void render(ArmorStatusSession session, ModuleRenderContext context, class_332 guiGraphics, float partialTicks) {
        // Depth test stays on for the whole draw so the icon pushed to z -100 in
        // renderItemWithLabels layers correctly against the text; it is switched off again at the
        // end.
        RenderSystem.enableDepthTest();
        this.durabilityLabelIndex = 0;
        this.labelCountLabelIndex = 0;
        this.restoresLabelIndex = 0;
        this.enchantsLabelIndex = 0;
        this.renderedOffhand = false;
        if (!session.isCentered())
            this.renderClassic(session, guiGraphics, context);
        else
            this.renderCentered(session, guiGraphics, context);
        // This runs only after both layouts finish, so the offhand stack is already drawn before
        // the session swaps it out.
        if (this.renderedOffhand)
            session.onOffhandItemRender();
        RenderSystem.disableDepthTest();
    }

    private void renderClassic(ArmorStatusSession session, class_332 guiGraphics, ModuleRenderContext context) {
        class_310 mc = class_310.method_1551();

        // The anchor is 3 pixels inside the module's left edge, or 3 pixels inside its right edge
        // when flipped horizontally, because flipped items are drawn leftward from x.
        int iconX = context.x + (context.flippedHorizontally ? context.w - 3 : 3);
        int iconY = context.y + 3;

        // Entries from field_7548 go above the held stacks normally and below them when flipped
        // vertically; each helper returns the y just past its rows so the next group continues
        // from there.
        if (!context.flippedVertically)
            iconY = renderClassicArmor(iconX, iconY, mc.field_1724, session, guiGraphics, context);
        iconY = renderClassicHeldItems(iconX, iconY, mc.field_1724, session, guiGraphics, context);
        if (context.flippedVertically)
            renderClassicArmor(iconX, iconY, mc.field_1724, session, guiGraphics, context);
    }

    private int renderClassicHeldItems(int iconX, int iconY, class_746 player, ArmorStatusSession session, class_332 guiGraphics, ModuleRenderContext context) {
        class_1304 bowHand = this.inventoryHelper.getBowHand(player);
        // arrows is looked up only when getBowHand returns a hand and the archery setting is on.
        class_1799 arrows = bowHand != null && session.getArchery() ? this.inventoryHelper.getArrowStack(player) : null;
        class_1799 off = session.getDisplayOffHand() ? player.method_6118(class_1304.field_6171) : null;
        class_1799 main = session.getDisplayMainHand() ? player.method_31548().method_7391() : null;
        if (off != null)
            this.renderedOffhand = true;

        // This is a reference comparison: if a held stack is the very stack chosen as arrows, it
        // is dropped here so it is drawn once, in the arrow row with its count label.
        if (off == arrows)
            off = null;
        if (main == arrows)
            main = null;

        // When flipped vertically the held block is bottom-aligned within three row slots. With
        // two items, for example, iconY moves down 19 × (3 − 2) = 19 pixels.
        if (context.flippedVertically) {
            int totalHeldItems = 0;
            if (off != null)
                totalHeldItems++;
            if (main != null)
                totalHeldItems++;
            if (arrows != null)
                totalHeldItems++;

            iconY += LINE_HEIGHT * (3 - totalHeldItems);
        }

        class_2561 arrowLabel = arrows == null ? null : getArrowCountLabel(arrows, player);

        // The order is off, main, arrows normally and arrows, main, off when flipped, so the arrow
        // row always lies farthest from the rows drawn by renderClassicArmor.
        class_1799 first = context.flippedVertically ? arrows : off;
        class_2561 firstLabel = context.flippedVertically ? arrowLabel : null;
        if (first != null) {
            this.renderItemWithInfo(session, guiGraphics, first, firstLabel, iconX, iconY, context.flippedHorizontally, !context.flippedVertically, !context.flippedVertically);
            iconY += LINE_HEIGHT;
        }
        if (main != null) {
            this.renderItemWithInfo(session, guiGraphics, main, null, iconX, iconY, context.flippedHorizontally, true, false);
            iconY += LINE_HEIGHT;
        }

        class_1799 last = context.flippedVertically ? off : arrows;
        class_2561 lastLabel = context.flippedVertically ? null : arrowLabel;
        if (last != null) {
            this.renderItemWithInfo(session, guiGraphics, last, lastLabel, iconX, iconY, context.flippedHorizontally, context.flippedVertically, context.flippedVertically);
            iconY += LINE_HEIGHT;
        }
        return iconY;
    }

    /**
     * Walks entries 3 down to 0 of field_7548 and advances a row even for an empty stack. The
     * block is therefore always four rows (76 pixels) tall and stays aligned with the held rows.
     */
    private int renderClassicArmor(int iconX, int iconY, class_746 player, ArmorStatusSession session, class_332 guiGraphics, ModuleRenderContext context) {
        for (int i = 3; i >= 0; i--) {
            class_1799 itemStack = (class_1799) player.method_31548().field_7548.get(i);
            if (!itemStack.method_7960())
                this.renderItemWithInfo(session, guiGraphics, itemStack, null, iconX, iconY, context.flippedHorizontally, true, false);
            iconY += LINE_HEIGHT;
        }
        return iconY;
    }

    private void renderCentered(ArmorStatusSession session, class_332 guiGraphics, ModuleRenderContext context) {
        class_310 mc = class_310.method_1551();
        class_1661 inventory = mc.field_1724.method_31548();

        int leftArmorSlotStart = context.flippedHorizontally ? 0 : 2;
        int rightArmorSlotStart = context.flippedHorizontally ? 2 : 0;
        int armorStartLine = 1;
        int armorStepDirection = -1;

        for (int slot = leftArmorSlotStart; slot < leftArmorSlotStart + 2; slot++) {
            int line = armorStartLine + armorStepDirection * (slot - leftArmorSlotStart);
            // The left column passes flipped = true so the icon and labels extend leftward from
            // the anchor 94 pixels left of the module centre; the right column passes false.
            this.renderItemWithInfo(session, guiGraphics, (class_1799) inventory.field_7548.get(slot), null, context.x + context.w / 2 - 94, context.y + 3 + LINE_HEIGHT * line, true, true, false);
        }
        for (int slot = rightArmorSlotStart; slot < rightArmorSlotStart + 2; slot++) {
            int line = armorStartLine + armorStepDirection * (slot - rightArmorSlotStart);
            this.renderItemWithInfo(session, guiGraphics, (class_1799) inventory.field_7548.get(slot), null, context.x + context.w / 2 + 94, context.y + 3 + LINE_HEIGHT * line, false, true, false);
        }
        class_1304 bowHand = this.inventoryHelper.getBowHand(mc.field_1724);
        class_1799 arrows = bowHand != null && session.getArchery() ? this.inventoryHelper.getArrowStack(mc.field_1724) : null;
        class_1799 off = session.getDisplayOffHand() ? mc.field_1724.method_6118(class_1304.field_6171) : null;
        class_1799 main = session.getDisplayMainHand() ? inventory.method_7391() : null;
        if (off != null)
            this.renderedOffhand = true;

        if (off == arrows)
            off = null;
        if (main == arrows)
            main = null;

        // mainOnLeft is true when this game option equals class_1306.field_6182; it decides which
        // side each hand's stack is drawn on.
        boolean mainOnLeft = mc.field_1690.method_42552().method_41753() == class_1306.field_6182;
        int iconY;
        // If the module's centre is below the middle of the screen, the held row goes one row
        // above the module (y + 3 − 19); otherwise it goes just below the module's bottom edge.
        if (context.y + context.h / 2 > context.screenHeight / 2)
            iconY = context.y + 3 - LINE_HEIGHT;
        else
            iconY = context.y + context.h;

        int heldItemsCenteredPosition = session.getHeldItemsCenteredPosition();
        // A value of 0 pins held stacks to the screen edges, 3 pixels in. Any other value places
        // them 94 pixels either side of the module centre, the same offset as the armor columns.
        if (heldItemsCenteredPosition == 0) {
            if (off != null)
                this.renderItemWithInfo(session, guiGraphics, off, null, mainOnLeft ? context.screenWidth - 3 : 3, iconY, mainOnLeft, true, true);
            if (main != null)
                this.renderItemWithInfo(session, guiGraphics, main, null, mainOnLeft ? 3 : context.screenWidth - 3, iconY, !mainOnLeft, true, false);
        } else {
            if (off != null)
                this.renderItemWithInfo(session, guiGraphics, off, null, context.x + context.w / 2 + (mainOnLeft ? 94 : -94), iconY, !mainOnLeft, true, true);
            if (main != null)
                this.renderItemWithInfo(session, guiGraphics, main, null, context.x + context.w / 2 + (mainOnLeft ? -94 : 94), iconY, mainOnLeft, true, false);
        }
        if (arrows == null)
            return;
        int arrowY;
        // The arrow row sits one more row away from the module, in the same vertical direction as
        // the held row.
        if (context.y + context.h / 2 > context.screenHeight / 2)
            arrowY = iconY - LINE_HEIGHT;
        else
            arrowY = iconY + LINE_HEIGHT;

        // The arrow stack goes on the same side the layout above uses for the hand returned by
        // getBowHand.
        boolean onTheRight = bowHand == class_1304.field_6173 && !mainOnLeft || bowHand == class_1304.field_6171 && mainOnLeft;

        class_2561 arrowLabel = getArrowCountLabel(arrows, mc.field_1724);

        if (heldItemsCenteredPosition == 0)
            renderItemWithInfo(session, guiGraphics, arrows, arrowLabel, onTheRight ? context.screenWidth - 3 : 3, arrowY, onTheRight, false, false);
        else
            renderItemWithInfo(session, guiGraphics, arrows, arrowLabel, context.x + context.w / 2 + (onTheRight ? 94 : -94), arrowY, !onTheRight, false, false);
    }

    /**
     * Does nothing for null stacks or stacks whose item is class_1802.field_8162. A non-null
     * customLabel replaces the damage label. The count is appended only when withSize, fullCount
     * and keepNormalCount all hold and the stack has more than one item. For a stack that is not
     * enchanted, getEnchantsLabel receives null and returns null, so no second line is drawn.
     */
    public void renderItemWithInfo(ArmorStatusSession session, class_332 guiGraphics, class_1799 stack, class_2561 customLabel,
                                   int x, int y, boolean flipped, boolean withSize, boolean keepNormalCount) {

        if (stack == null || stack.method_7909() == class_1802.field_8162)
            return;

        boolean enchanted = stack.method_7942();
        boolean fullCount = session.getShowFullCount();
        boolean enchants = session.getShowEnchants();

        class_2561 label = customLabel;
        if (label == null)
            label = getDamageLabel(stack, session, withSize && fullCount && keepNormalCount && stack.method_7947() > 1, flipped);

        class_2561 enchantsLabel = null;
        if (enchants) {
            enchantsLabel = getEnchantsLabel(enchanted ? stack.method_57824(class_9334.field_49633) : null, session.getEnchantsColor());
        }

        renderItemWithLabels(guiGraphics, stack, label, enchantsLabel, x, y, flipped, withSize, fullCount);
    }

    /**
     * label1 is level with the icon top and label2 is 9 pixels lower, both starting 19 pixels
     * right of the icon. When flipped, the icon shifts 16 pixels left of x and each label ends 3
     * pixels left of the icon. For example, with x = 397 and a 40-pixel label, iconX = 381 and
     * label1X = 381 − 3 − 40 = 338.
     */
    public void renderItemWithLabels(class_332 guiGraphics, class_1799 stack, class_2561 label1, class_2561 label2,
                                     int x, int y, boolean flipped, boolean withSize, boolean fullCount) {
        class_310 mc = class_310.method_1551();
        if (stack == null || stack.method_7960())
            return;

        class_4587 matrixStack = guiGraphics.method_51448();

        int iconX = x - (flipped ? 16 : 0);
        int iconY = y;

        int label1X = iconX + (flipped ? -3 - mc.field_1772.method_27525(label1) : 19);
        int label1Y = iconY;
        guiGraphics.method_27535(mc.field_1772, label1, label1X, label1Y, 16777215);

        if (label2 != null) {
            int label2X = iconX + (flipped ? -3 - mc.field_1772.method_27525(label2) : 19);
            int label2Y = iconY + 9;
            guiGraphics.method_27535(mc.field_1772, label2, label2X, label2Y, 16777215);
        }
        // The icon is pushed back 100 on z while it is drawn, and the translation is then undone
        // so later draws keep the original depth.
        matrixStack.method_46416(0, 0, -100);
        guiGraphics.method_51427(stack, iconX, iconY);
        matrixStack.method_46416(0, 0, 100);

        // The badge is 1 when withSize is false; otherwise it is the stack's own count, or the
        // inventory-wide total from getFullItemCount when fullCount is set. A size of 1 or less
        // becomes an empty string, so no number is shown.
        int size = 1;
        if (withSize) {
            size = stack.method_7947();
            if (fullCount)
                size = this.inventoryHelper.getFullItemCount(stack.method_7909(), mc.field_1724);
        }

        String sizeString = "" + size;
        if (size <= 1)
            sizeString = "";
        guiGraphics.method_51432(mc.field_1772, stack, iconX, iconY, sizeString);
    }

    /**
     * Uses the first label that applies: food restore (the value is halved, so 7 gives 3.5), then
     * durability when method_7936 is above 0, then method_7964. The result can then be wrapped
     * with the stack count. Each path used takes one slot from its cached array.
     */
    public class_2561 getDamageLabel(class_1799 stack, ArmorStatusSession session, boolean includeCount, boolean flipped) {
        class_2561 result = null;
        if (stack.method_57826(class_9334.field_50075)) {
            class_4174 food = stack.method_57824(class_9334.field_50075);
            if (food != null && food.comp_2491() > 0)
                result = ArmorStatusCachedComponents.FOOD_RESTORES[restoresLabelIndex++].get((double) food.comp_2491() / 2D);

        }
        if (result == null && stack.method_7936() > 0)
            result = ArmorStatusCachedComponents.DURABILITY[this.durabilityLabelIndex++].get(session.getDurabilityType(), stack.method_7936(), stack.method_7919());

        if (result == null)
            result = stack.method_7964();

        if (includeCount)
            result = ArmorStatusCachedComponents.LABEL_WITH_COUNT[this.labelCountLabelIndex++].get(result, stack.method_7947(), flipped);

        return result;
    }

    private class_2561 getEnchantsLabel(class_9304 enchants, int enchantColor) {
        if (enchants == null) {
            return null;
        }
        // enchantColor is an index into ModSettings.COLORS.
        int color = ModSettings.COLORS[enchantColor];
        return ArmorStatusCachedComponents.ENCHANTS[this.enchantsLabelIndex++].get(enchants, color);
    }

    /**
     * Adds up the counts of every stack in field_7547 and of the offhand stack that isArrows
     * accepts, then builds the label from the used stack's count and that total.
     */
    public class_2561 getArrowCountLabel(class_1799 used, class_746 player) {
        int count = 0;
        for (class_1799 stack : player.method_31548().field_7547) {
            if (this.inventoryHelper.isArrows(stack))
                count += stack.method_7947();
        }
        class_1799 offhand = player.method_6118(class_1304.field_6171);
        if (this.inventoryHelper.isArrows(offhand))
            count += offhand.method_7947();
        return ArmorStatusCachedComponents.ARROW_COUNT.get(used.method_7947(), count);
    }
}
