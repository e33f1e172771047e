package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BookMeta;

/** Stand-in for Bukkit's ItemStack. */
public class ItemStack {
	private final Material type;
	private final BookMeta meta;

	public ItemStack(Material type, String... pages) {
		this.type = type;
		this.meta = new BookMeta(pages);
	}

	public Material getType() {
		return type;
	}

	/**
	 * Gives a BookMeta for every type, AIR included; Bukkit gives null for AIR.
	 */
	public BookMeta getItemMeta() {
		return meta;
	}
}
