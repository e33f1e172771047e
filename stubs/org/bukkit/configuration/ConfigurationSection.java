package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Bukkit's ConfigurationSection. */
public class ConfigurationSection {
	protected final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public ConfigurationSection(Map<?, ?> map) {
		if (map != null) {
			for (Map.Entry<?, ?> entry : map.entrySet()) {
				values.put(String.valueOf(entry.getKey()), entry.getValue());
			}
		}
	}

	/**
	 * Ignores deep and returns the live map, where Bukkit returns a copy.
	 */
	public Map<String, Object> getValues(boolean deep) {
		return values;
	}
}
