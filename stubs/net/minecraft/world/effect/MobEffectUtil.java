// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffectUtil {
	public static Component formatDuration(MobEffectInstance effect, float multiplier, float tickRate) {
		if(effect.isInfiniteDuration())
			return Component.literal("**:**");
		int seconds = (int) (effect.getDuration() * multiplier / tickRate);
		return Component.literal(seconds / 60 + ":" + String.format("%02d", seconds % 60));
	}
}
