/*
 * Keeps the armor status module's state and reads its display settings from betterPVP, which the
 * renderer queries each frame. Its size depends on isCentered: 400 × 41 when centred and 150 × 136
 * in the classic layout. onOffhandItemRender empties entry 0 of field_7544 after the module draws,
 * and onPostGameOverlay puts the saved stack back after the game overlay. playerOffhandBackup
 * carries the stack between the two calls.
 */
package xaero.hud.pvp.module.armor;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_634;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class ArmorStatusSession extends BetterPVPModuleSession<ArmorStatusSession> {
    /**
     * Non-null only between the save and the restore.
     */
    public class_1799 playerOffhandBackup;

    /**
     * The connection argument is not stored.
     */
    public ArmorStatusSession(HudMod modMain, HudModule<ArmorStatusSession> module, class_634 connection) {
        super(modMain, module);
    }

    @Override
    public boolean isActive() {
        return betterPVP.getBPVPSettings().getShowArmor();
    }

    @Override
    public int getWidth(double screenScale) {
        return this.isCentered() ? 400 : 150;
    }

    @Override
    public int getHeight(double screenScale) {
        return this.isCentered() ? 41 : 136;
    }

    @Override
    public void close() {
    }

    @Override
    public void onPostGameOverlay() {
        if (this.playerOffhandBackup != null) {
            class_310.method_1551().field_1724.method_31548().field_7544.set(0, this.playerOffhandBackup);
            // Clearing the backup makes later calls do nothing until the next save.
            this.playerOffhandBackup = null;
        }
    }

    // Temporarily empties the offhand slot; it is restored in onPostGameOverlay.
    void onOffhandItemRender() {
        // The null check keeps a second call in the same frame from overwriting the saved stack
        // with the emptied slot. Nothing is saved when the offhand stack is already empty.
        if (this.playerOffhandBackup == null && !class_310.method_1551().field_1724.method_6079().method_7960()) {
            this.playerOffhandBackup = class_310.method_1551().field_1724.method_6079();
            class_310.method_1551().field_1724.method_31548().field_7544.set(0, class_1799.field_8037);
        }
    }

    public boolean getArchery() {
        return betterPVP.getBPVPSettings().getArchery();
    }

    public boolean getDisplayOffHand() {
        return betterPVP.getBPVPSettings().armourStatusOffHand;
    }

    public boolean getDisplayMainHand() {
        return betterPVP.getBPVPSettings().armourStatusMainHand;
    }

    public boolean getShowFullCount() {
        return betterPVP.getBPVPSettings().showFullAmount;
    }

    public boolean getShowEnchants() {
        return betterPVP.getBPVPSettings().getShowEnchants();
    }

    public int getDurabilityType() {
        return betterPVP.getBPVPSettings().durability;
    }

    public int getEnchantsColor() {
        return betterPVP.getBPVPSettings().enchantColor;
    }

    public int getHeldItemsCenteredPosition() {
        return betterPVP.getBPVPSettings().heldItemsCenteredPosition;
    }
}
