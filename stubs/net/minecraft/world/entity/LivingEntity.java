// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	public float health = 20;
	public float maxHealth = 20;
	public float absorption;
	public int armorValue;
	public float yBodyRot;
	public float yHeadRot;

	public LivingEntity(Component name, float bbWidth, float bbHeight) {
		super(name, bbWidth, bbHeight);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	/**
	 * Replaces any instance of the same effect, whereas Minecraft merges the new one into the
	 * existing one.
	 */
	public void addEffect(MobEffectInstance effect) {
		effects.put(effect.getEffect(), effect);
	}

	@Override
	public void tick() {
		super.tick();
		effects.values().removeIf(effect -> !effect.tick());
	}

	public float getHealth() {
		return health;
	}

	/**
	 * Any attribute but max health gives 0, unlike Minecraft, which reads the entity's attribute
	 * map.
	 */
	public double getAttributeValue(Holder<Attribute> attribute) {
		return attribute == Attributes.MAX_HEALTH ? maxHealth : 0;
	}

	public float getAbsorptionAmount() {
		return absorption;
	}

	public int getArmorValue() {
		return armorValue;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return ItemStack.EMPTY;
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	@Override
	public boolean isPickable() {
		return true;
	}
}
