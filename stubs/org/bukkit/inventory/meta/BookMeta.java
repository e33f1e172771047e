package org.bukkit.inventory.meta;

/** Stand-in for Bukkit's BookMeta: pages numbered from 1. */
public class BookMeta {
	private final String[] pages;

	public BookMeta(String... pages) {
		this.pages = pages;
	}

	public String getPage(int page) {
		return pages[page - 1];
	}
}
