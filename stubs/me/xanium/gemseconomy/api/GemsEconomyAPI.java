// Stand-in for GemsEconomy's API: balances in memory, shared by every instance; a currency is its name.
package me.xanium.gemseconomy.api;

import java.util.*;

public class GemsEconomyAPI {
	private static final Map<String, Map<UUID, Double>> balances = new HashMap<>();

	public String getCurrency(String name) { return balances.containsKey(name) ? name : null; }
	public double getBalance(UUID player, String currency) { return balances.get(currency).getOrDefault(player, 0.0); }
	public void deposit(UUID player, double amount, String currency) { balances.computeIfAbsent(currency, c -> new HashMap<>()).merge(player, amount, Double::sum); }

	public void withdraw(UUID player, double amount, String currency) {
		balances.get(currency).merge(player, -amount, Double::sum);
		System.out.println("withdrew " + amount + " " + currency);
	}
}
