/*
 * Charges an online player a whole-number amount in a GemsEconomy currency and then runs a
 * comma-separated list of console commands with %player% replaced by that player's name. The
 * checks run in order: the sender's admin permission, whether the target already has the
 * permission in args[3], the target being online, the price, the currency, and the balance.
 */
package torletra;

import me.xanium.gemseconomy.api.GemsEconomyAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {
    
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("zocuseco")) {
			if(sender.hasPermission("zocuseco.admin")) {
			    // Players that already hold the given permission are skipped
			    if(args.length >= 4 && Bukkit.getPlayerExact(args[0]) != null && Bukkit.getPlayerExact(args[0]).hasPermission(args[3])) {
			        // Returning false here stops the handler before any charge or command
			        // dispatch.
			        return false;
				}
			    if(args.length < 4) {
	    			sender.sendMessage(Commands.color("&e/zocuseco [player] [price] [currencies] [hasperms] [command],[command],[command]"));
				} else {
				    if(Bukkit.getPlayerExact(args[0])!=null) {
				        if(isNumber(args[1])) {
	    			    	GemsEconomyAPI api = new GemsEconomyAPI();
	        				if(api.getCurrency(args[2])!=null) {
	        			 		// The withdrawal happens only when the balance covers the price;
	        			 		// otherwise control reaches the final return false.
	        			 		if(api.getBalance(Bukkit.getPlayer(args[0]).getUniqueId(), api.getCurrency(args[2]))>=Integer.valueOf(args[1])) {
	        						api.withdraw(Bukkit.getPlayer(args[0]).getUniqueId(), Integer.parseInt(args[1]), api.getCurrency(args[2]));
	        						// Remaining arguments form a comma-separated list of console commands
	        						StringBuilder cmds = new StringBuilder();
	        					    // Arguments from index 4 on are rejoined with spaces, so "give
	        					    // %player% diamond 1, say hi" becomes "give %player% diamond
	        					    // 1, say hi " before splitting.
	        					    for (int i = 4; i < args.length; i++) {
	        					        cmds.append(args[i] + " ");
	        					    }
	        					    String[] commands = cmds.toString().split(",");
	        						for (String com : commands) {
	        							// Splitting on commas leaves " say hi " for any command
	        							// written after ", ", so one leading space is removed
	        							// before dispatch.
	        							if(com.startsWith(" ")) {
	        								Bukkit.dispatchCommand(Bukkit.getConsoleSender(), com.replaceFirst(" ", "").replace("%player%", args[0]));
	        							} else {
		        							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), com.replace("%player%", args[0]));
	        							}
	        						}
	        					    return true;
		        				}
	        				} else {
	        					sender.sendMessage(Commands.color(Main.notCurrency));
	        				}
				        } else {
			        		sender.sendMessage(Commands.color(Main.notNumber));
				        }
				    } else {
	        			sender.sendMessage(Commands.color(Main.notOnline));
				    }
				}
			} else {
				sender.sendMessage(Commands.color(Main.permission));
			}
		}
		return false;
	}
	
	/**
	 * Parsing as int also rejects decimals and values outside the int range.
	 */
	public static Boolean isNumber(final String number){
        try {
            Integer.parseInt(number);
            return true;
        } catch (NumberFormatException exception) {
            return false;
        }
    }
	
	/**
	 * Turns '&' colour codes from the config and usage text into chat colours.
	 */
	public static String color(String message){
		return ChatColor.translateAlternateColorCodes('&', message);
	}
}
