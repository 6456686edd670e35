/*
 * Declares queries for a key mapping's bound key and whether its modifier keys are active.
 */
package xaero.common.controls;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

public interface IKeyBindingHelper {
    InputConstants.Key getBoundKeyOf(KeyMapping key);

    boolean modifiersAreActive(KeyMapping key, int ctrlToggleKey);
}
