/*
 * Holds the in-memory map from entity to stored command text, shared by the click listener, which
 * sets, removes and runs entries, and by the plugin on disable, which serializes this same map.
 */
package com.gmail.pkats13.entity;

import com.gmail.pkats13.EntityCommands;

import java.util.HashMap;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class EntityCommandsEntityHandler {

	private HashMap<Entity, String> entityCommands;
	private EntityCommands plugin;

	/**
	 * Keeps the given map itself rather than copying it.
	 */
	public EntityCommandsEntityHandler(EntityCommands plugin, HashMap<Entity, String> entityCommands) {
		this.plugin = plugin;
		this.entityCommands = entityCommands;
	}

	public EntityCommandsEntityHandler(EntityCommands plugin) {
		this.plugin = plugin;
		entityCommands = new HashMap<Entity, String>();
	}

	public String getCommand(Entity entity) {
		return entityCommands.get(entity);
	}

	public void setCommand(Entity entity, String command) {
		entityCommands.put(entity, command);
	}

	public void removeCommand(Entity entity) {
		entityCommands.remove(entity);
	}

	public boolean hasCommand(Entity entity) {
		return entityCommands.containsKey(entity);
	}

	// The stored command starts with a leading character (the slash) that is dropped before dispatch
	public boolean executeCommand(Entity entity) {
		// Dispatches as the console sender, so the command runs with console rights whoever
		// clicked.
		return plugin.getServer().dispatchCommand(plugin.getServer().getConsoleSender(),
				entityCommands.get(entity).substring(1));
	}

	public boolean executeCommand(Entity entity, Player player) {
		return plugin.getServer().dispatchCommand(plugin.getServer().getConsoleSender(),
				entityCommands.get(entity).replaceAll("@p", player.getName()).substring(1));
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public HashMap<Entity, String> getEntityCommands() {
		return entityCommands;
	}

}
