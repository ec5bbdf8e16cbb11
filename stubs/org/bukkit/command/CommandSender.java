// Stand-in for Bukkit's command sender: a player or the console, with a name and permissions.
package org.bukkit.command;

import java.nio.charset.StandardCharsets;
import java.util.*;

public class CommandSender {
	private final String name;
	private final List<String> permissions;

	public CommandSender(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return permissions.contains(permission) || permissions.contains("*"); }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
