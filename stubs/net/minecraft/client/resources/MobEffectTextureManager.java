// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class MobEffectTextureManager {
	public final TextureAtlas atlas = new TextureAtlas(new ResourceLocation("textures/atlas/mob_effects.png"));

	public TextureAtlasSprite get(Holder<MobEffect> effect) {
		return atlas.getSprite(new ResourceLocation("mob_effect/" + effect.value().getId()));
	}
}
