// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private final int count;
	private int damage;
	private final ItemEnchantments enchantments = new ItemEnchantments();

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public int getMaxDamage() {
		return item.getMaxDamage();
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		this.damage = damage;
	}

	public boolean isDamaged() {
		return getMaxDamage() > 0 && damage > 0;
	}

	public boolean isEnchanted() {
		return enchantments.size() > 0;
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		enchantments.set(enchantment, level);
	}

	public Component getHoverName() {
		return Component.literal(item.getName());
	}

	/**
	 * Any type other than enchantments and food gives null here, so has() is false for it, unlike
	 * Minecraft, where a stack returns whatever component its item or the stack holds.
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		if(type == DataComponents.ENCHANTMENTS)
			return (T) enchantments;
		return type == DataComponents.FOOD ? (T) item.getFood() : null;
	}

	public boolean has(DataComponentType<?> type) {
		return get(type) != null;
	}

	/**
	 * Always empty in this stub, unlike Minecraft, where an item such as a bundle supplies a
	 * tooltip image.
	 */
	public Optional<TooltipComponent> getTooltipImage() {
		return Optional.empty();
	}

	/** The name, then one line per enchantment. */
	public List<Component> getTooltipLines() {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		for(Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet())
			lines.add(entry.getKey().value().getFullname(entry.getIntValue()));
		return lines;
	}
}
