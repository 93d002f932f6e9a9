// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values){
		this.values = Objects.requireNonNullElse(values, Map.of());
	}

	public String getString(String path){
		// Looks the key up literally, so a dotted path reaches no nested section, unlike Bukkit.
		return Objects.toString(values.get(path), null);
	}
}
