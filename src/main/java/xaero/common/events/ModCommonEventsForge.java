/*
 * Registers the mod's mob effects into the MOB_EFFECT registry during NeoForge's RegisterEvent,
 * but only when the effective value of the primary common config option REGISTER_EFFECTS is true.
 */
package xaero.common.events;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.effect.EffectsRegister;
import xaero.hud.minimap.common.config.primary.option.MinimapPrimaryCommonConfigOptions;
import xaero.lib.common.config.Config;
import xaero.lib.common.config.single.SingleConfigManager;

public class ModCommonEventsForge extends ModCommonEvents {

	public ModCommonEventsForge(IXaeroMinimap modMain) {
		super(modMain);
	}
	
	@SubscribeEvent
    public void handleRegisterEffectsEvent(RegisterEvent event) {
		SingleConfigManager<Config> primaryCommonConfig = HudMod.INSTANCE.getHudConfigs().getPrimaryCommonConfigManager();
		boolean shouldRegisterEffects = primaryCommonConfig.getEffective(MinimapPrimaryCommonConfigOptions.REGISTER_EFFECTS);
		if (shouldRegisterEffects) {
			// RegisterEvent fires once per registry, and event.register only acts when the key is
			// MOB_EFFECT. Each effect is wrapped in a supplier that returns the instance already
			// created.
			new EffectsRegister().registerEffects((id, effect) -> event.register(Registries.MOB_EFFECT, id, () -> effect));
		}
    }

}
