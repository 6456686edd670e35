// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import net.minecraft.core.Holder;

public class ItemEnchantments {
	private final Object2IntLinkedOpenHashMap<Holder<Enchantment>> levels = new Object2IntLinkedOpenHashMap<>();

	public void set(Holder<Enchantment> enchantment, int level) {
		levels.put(enchantment, level);
	}

	public int size() {
		return levels.size();
	}

	public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
		return levels.object2IntEntrySet();
	}
}
