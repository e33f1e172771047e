package org.bukkit.entity;

/** Stand-in for Bukkit's Entity. */
public class Entity {
	private final int id;

	public Entity(int id) {
		this.id = id;
	}

	public int getEntityId() {
		return id;
	}
}
