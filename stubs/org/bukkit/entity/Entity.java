package org.bukkit.entity;

import java.util.UUID;

/** Stand-in for Bukkit's Entity. */
public class Entity {
	private final UUID uniqueId;

	/**
	 * Bukkit's Entity is an interface, not constructible.
	 */
	public Entity(UUID uniqueId) {
		this.uniqueId = uniqueId;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}
}
