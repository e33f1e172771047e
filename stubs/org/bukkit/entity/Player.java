package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's Player: an operator has every permission. */
public class Player {
	private final String name;
	private final boolean op;
	private final ItemStack item;

	public Player(String name, boolean op, ItemStack item) {
		this.name = name;
		this.op = op;
		this.item = item;
	}

	public String getName() {
		return name;
	}

	public ItemStack getItemInHand() {
		return item;
	}

	/**
	 * The argument is ignored here; Bukkit checks the named permission.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
}
