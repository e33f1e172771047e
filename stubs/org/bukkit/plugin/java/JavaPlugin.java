package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for Bukkit's JavaPlugin. */
public class JavaPlugin {
	private Server server;
	private Logger logger;
	private FileConfiguration config;
	private Map<String, Command> commands;

	/** Called by the server that loads the plug-in. */
	public void init(Server server, File folder, Map<String, Command> commands) throws IOException {
		this.server = server;
		this.logger = Logger.getLogger(folder.getName());
		// Read once at init, where Bukkit reads on first getConfig.
		this.config = new FileConfiguration(new File(folder, "config.yml"));
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return logger;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save();
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
