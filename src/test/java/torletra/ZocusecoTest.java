/*
 * Scripts console lines through System.in that join two players with gem balances and misuse the
 * zocuseco command, captures standard output, lets the stub server read the whole script, then
 * charges Sam directly and compares everything printed.
 */
package torletra;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class ZocusecoTest {
	@Test
	public void consoleChargesRunsAndRefuses() throws Exception {
		// The expected output has no line for the 11-gem charge against Sam's 10 gems or for the
		// charge against Vip, who joins holding vip.
		System.setIn(new ByteArrayInputStream(String.join("\n", "join Sam 10 gems", "join Vip 10 gems vip",
				"as Sam zocuseco Sam 1 gems vip a", "zocuseco Sam 1 gems", "zocuseco Ann 1 gems vip a",
				"zocuseco Sam x gems vip a", "zocuseco Sam 1 coins vip a", "zocuseco Sam 11 gems vip a",
				"zocuseco Vip 1 gems vip a").getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[0]);
		// After the 4-gem withdrawal, each comma-separated command reaches the stub's fallback,
		// which prints "ran" with %player% replaced by Sam.
		assertTrue(Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "zocuseco Sam 4 gems vip a %player% 1, b %player%"));
		assertEquals(String.join("\n", "[Sam] \u00a7cNo permission.",
				"[CONSOLE] \u00a7e/zocuseco [player] [price] [currencies] [hasperms] [command],[command],[command]",
				"[CONSOLE] \u00a7cNot online.", "[CONSOLE] \u00a7cNot a number.", "[CONSOLE] \u00a7cNo such currency.",
				"withdrew 4.0 gems", "CONSOLE ran a Sam 1", "CONSOLE ran b Sam ", ""), out.toString());
	}
}
