package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's FileConfiguration. */
public class FileConfiguration extends ConfigurationSection {
	private final File file;

	public FileConfiguration(File file) throws IOException {
		super(file.exists() ? new Yaml().<Map<?, ?>>load(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : null);
		this.file = file;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		// Paths are top-level keys only, with no dot splitting as in Bukkit, and the section
		// returned is a detached copy.
		Object value = values.get(path);
		return value instanceof Map ? new ConfigurationSection((Map<?, ?>) value) : null;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save() throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dump(values).getBytes("UTF-8"));
	}
}
