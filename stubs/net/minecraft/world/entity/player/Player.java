// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final FoodData foodData = new FoodData();
	public int totalExperience;
	public int airSupply = 300;

	public Player(Component name) {
		super(name, 0.6F, 1.8F);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	/**
	 * Air is a plain field here, whereas Minecraft keeps it in synced entity data.
	 */
	@Override
	public int getAirSupply() {
		return airSupply;
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		if(slot == EquipmentSlot.MAINHAND)
			return inventory.getSelected();
		if(slot == EquipmentSlot.OFFHAND)
			return inventory.offhand.get(0);
		return inventory.armor.get(slot.getIndex());
	}
}
