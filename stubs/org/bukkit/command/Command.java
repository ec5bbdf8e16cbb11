// Stand-in for Bukkit's command: a name whose executor is registered with the server stand-in.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class Command {
	private final String name;

	public Command(String name) { this.name = name; }
	public String getName() { return name; }
	public void setExecutor(CommandExecutor executor) { Bukkit.executors.put(name, executor); }
}
