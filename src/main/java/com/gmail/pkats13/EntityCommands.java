/*
 * Wires the plugin together: on enable it reads stored entity commands from the config, builds the
 * handler around them, registers the click listener and the entitycommands executor, and on
 * disable writes the handler's map back to the config and saves it.
 */
package com.gmail.pkats13;

import com.gmail.pkats13.commands.EntityCommandsCommand;
import com.gmail.pkats13.entity.EntityCommandsEntityHandler;
import com.gmail.pkats13.entity.EntitySerializer;
import com.gmail.pkats13.entityEvents.EntityEventHandler;
import com.gmail.pkats13.entityEvents.EntityEventInitiator;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class EntityCommands extends JavaPlugin {

    private EntityEventHandler eventHandler;
    private EntityCommandsEntityHandler entityHandler;

    public void onEnable() {
	getLogger().info("Reading config...");

	FileConfiguration config = this.getConfig();
	// Must run before deserializing, since it gives the serializer the server whose worlds are
	// scanned for matching entities and a fresh store for unmatched entries.
	EntitySerializer.setPlugin(this);
	getLogger().info("Initiated EntityCommands");

	getLogger().info("Registering events...");

	// If the "entities" section is absent, the handler starts empty, so
	// entityHandler is never left null.
	try {
	    entityHandler = new EntityCommandsEntityHandler(this, EntitySerializer.deserializeEntities(config
		    .getConfigurationSection("entities").getValues(false)));
	} catch (Exception e) {
	    entityHandler = new EntityCommandsEntityHandler(this);
	}

	eventHandler = EntityEventInitiator.registerEvents(this);
	getCommand("entitycommands").setExecutor(new EntityCommandsCommand());

	getLogger().info("Registered events");
	getLogger().info("Feeding my cat...");

	getLogger().info("Everything's done!");

    }

    public void onDisable() {
	getLogger().info("Saving config...");

	FileConfiguration config = this.getConfig();
	// Overwrites the whole section with the current map and unbound entries, keyed by unique id.
	config.set("entities", EntitySerializer.serializeEntities(entityHandler.getEntityCommands()));

	// Writes the in-memory config to the plugin's config file; without this the set above would
	// not persist.
	this.saveConfig();

	getLogger().info("Puting my cat to sleep...");

    }

    /**
     * The listener reaches the shared map through this; it is null until onEnable has run.
     */
    public EntityCommandsEntityHandler getEntityHandler() {
	return this.entityHandler;
    }
}
