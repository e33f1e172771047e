package com.gmail.pkats13.entity;

import com.gmail.pkats13.EntityCommands;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.entity.Entity;

/**
 * Stores entities by their numeric id as a decimal string, e.g. id 42 becomes key "42".
 */
public class EntitySerializer {

	private static EntityCommands plugin;

	public static void setPlugin(EntityCommands eplugin) {
		plugin = eplugin;
	}

	/**
	 * Covers every entity currently loaded in every world.
	 */
	private static HashMap<String, Entity> listEntities() {
		HashMap<String, Entity> entities = new HashMap<String, Entity>();
		for (World w : plugin.getServer().getWorlds()) {
			for (Entity e : w.getEntities()) {
				entities.put(str(e.getEntityId()), e);
			}
		}
		return entities;
	}

	private static int num(String s) {
		return Integer.parseInt(s);
	}

	private static String str(int i) {
		return String.valueOf(i);
	}

	public static HashMap<String, String> serializeEntities(HashMap<Entity, String> entityCommands) {
		HashMap<String, String> entities = new HashMap<String, String>();
		for (Map.Entry<Entity, String> ec : entityCommands.entrySet()) {
			entities.put(str(ec.getKey().getEntityId()), ec.getValue());
		}
		return entities;
	}

	/**
	 * Entries whose id matches no loaded entity are dropped. A non-string value throws
	 * ClassCastException.
	 */
	public static HashMap<Entity, String> deserializeEntities(Map<String, Object> entities) {
		HashMap<Entity, String> entityCommands = new HashMap<Entity, String>();
		HashMap<String, Entity> entityList = listEntities();
		for (Map.Entry<String, Object> e : entities.entrySet()) {
			if (entityList.containsKey(e.getKey())) {
				entityCommands.put(entityList.get(e.getKey()), (String) e.getValue());
			}
		}
		return entityCommands;
	}

}
