/*
 * Creates the single click listener, registers it with the server's plugin manager and returns it
 * so the plugin can keep it.
 */
package com.gmail.pkats13.entityEvents;

import com.gmail.pkats13.EntityCommands;

import org.bukkit.event.Listener;

public class EntityEventInitiator implements Listener {

	public static EntityEventHandler registerEvents(EntityCommands plugin) {
		EntityEventHandler handler = new EntityEventHandler(plugin);
		plugin.getServer().getPluginManager().registerEvents(handler, plugin);
		return handler;
	}

}
