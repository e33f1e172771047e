package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

/** Stand-in for Bukkit's World. */
public class World {
	private final List<Entity> entities = new ArrayList<Entity>();

	/**
	 * Returns the live list, where Bukkit builds a new one.
	 */
	public List<Entity> getEntities() {
		return entities;
	}
}
