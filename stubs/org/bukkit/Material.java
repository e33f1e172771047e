package org.bukkit;

/** Stand-in for Bukkit's Material. */
public enum Material {
	AIR, WRITTEN_BOOK, BOOK_AND_QUILL, SPONGE
}
