// Stand-in for Bukkit's plug-in base: its config is the plug-in's own config.yml, read from the
// classpath; the stand-in keeps no files, so saveConfig does nothing.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Config config = new Config();

	public void onEnable() {}
	public Command getCommand(String name) { return new Command(name); }
	public Config getConfig() { return config; }
	public void saveConfig() {}

	public class Config {
		private final Map<String, String> values = new Yaml().load(JavaPlugin.this.getClass().getResourceAsStream("/config.yml"));

		public Config options() { return this; }
		public void copyDefaults(boolean copy) {}
		public String getString(String path) { return values.get(path); }
	}
}
