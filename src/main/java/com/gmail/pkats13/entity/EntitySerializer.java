package com.gmail.pkats13.entity;

import com.gmail.pkats13.EntityCommands;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.entity.Entity;

/**
 * Stores entities by their unique id as a string, as entity ids change on each restart.
 */
public class EntitySerializer {

	private static EntityCommands plugin;
	private static HashMap<String, Object> unbound;

	public static void setPlugin(EntityCommands eplugin) {
		plugin = eplugin;
		unbound = new HashMap<String, Object>();
	}

	/**
	 * Covers every entity currently loaded in every world.
	 */
	private static HashMap<String, Entity> listEntities() {
		HashMap<String, Entity> entities = new HashMap<String, Entity>();
		for (World w : plugin.getServer().getWorlds()) {
			for (Entity e : w.getEntities()) {
				entities.put(e.getUniqueId().toString(), e);
			}
		}
		return entities;
	}

	private static int num(String s) {
		return Integer.parseInt(s);
	}

	public static HashMap<String, Object> serializeEntities(HashMap<Entity, String> entityCommands) {
		HashMap<String, Object> entities = new HashMap<String, Object>(unbound);
		for (Map.Entry<Entity, String> ec : entityCommands.entrySet()) {
			entities.put(ec.getKey().getUniqueId().toString(), ec.getValue());
		}
		return entities;
	}

	/**
	 * Entries whose id matches no loaded entity, or whose value is not a string, stay unbound and
	 * are saved again by serializeEntities.
	 */
	public static HashMap<Entity, String> deserializeEntities(Map<String, Object> entities) {
		HashMap<Entity, String> entityCommands = new HashMap<Entity, String>();
		unbound.putAll(entities);
		HashMap<String, Entity> entityList = listEntities();
		for (Map.Entry<String, Object> e : entities.entrySet()) {
			if (entityList.containsKey(e.getKey()) && e.getValue() instanceof String) {
				entityCommands.put(entityList.get(e.getKey()), (String) unbound.remove(e.getKey()));
			}
		}
		return entityCommands;
	}

}
