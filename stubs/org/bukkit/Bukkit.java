// Stand-in for the Bukkit server: online players, the console and registered commands. Its main
// plays the server's part: it enables the plug-in named in plugin.yml, then reads console lines.
package org.bukkit;

import java.io.*;
import java.util.*;
import me.xanium.gemseconomy.api.GemsEconomyAPI;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static final Map<String, CommandExecutor> executors = new HashMap<>();
	private static final Map<String, CommandSender> players = new HashMap<>();
	private static final CommandSender console = new CommandSender("CONSOLE", Arrays.asList("*"));

	public static CommandSender getPlayerExact(String name) { return players.get(name); }
	/**
	 * Only exact names match here, unlike Bukkit's getPlayer, which also matches the start of a
	 * name.
	 */
	public static CommandSender getPlayer(String name) { return getPlayerExact(name); }
	public static CommandSender getConsoleSender() { return console; }

	/**
	 * An unknown command here prints "<sender> ran <line>" and returns true, unlike Bukkit, which
	 * returns false.
	 */
	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		CommandExecutor executor = executors.get(words[0]);
		if (executor == null) {
			System.out.println(sender.getName() + " ran " + line);
			return true;
		}
		return executor.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				players.put(words[1], new CommandSender(words[1], Arrays.asList(words).subList(4, words.length)));
				new GemsEconomyAPI().deposit(players.get(words[1]).getUniqueId(), Double.parseDouble(words[2]), words[3]);
			} else if (words[0].equals("as")) {
				dispatchCommand(players.get(words[1]), line.substring(words[1].length() + 4));
			} else {
				dispatchCommand(console, line);
			}
		}
	}
}
