/*
 * Plugin entry point that loads the four chat messages from the config into static fields read by
 * Commands, then registers Commands as the zocuseco executor.
 */
package torletra;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	static String permission;
	static String notNumber;
	static String notOnline;
	static String notCurrency;
	
	public void onEnable() {
		// Messages load before the executor is registered, so the fields are set before any
		// command runs.
		message();
		getCommand("zocuseco").setExecutor(new Commands());
	}
	
	public void message() {
  		getConfig().options().copyDefaults(true);
        saveConfig();
        permission = getConfig().getString("Permission");
        notOnline = getConfig().getString("NotOnline");
        notNumber = getConfig().getString("NotANumber");
        notCurrency = getConfig().getString("NotCurrency");
	}
}
