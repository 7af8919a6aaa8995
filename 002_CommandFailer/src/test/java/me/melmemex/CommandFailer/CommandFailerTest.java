/*
 * Checks what a player is told when a chat line starting with 7 runs as a command: first the
 * plug-in's green notice, then the stub Server's unknown-command reply, because spawn is not a
 * plugin.yml command.
 */
package me.melmemex.CommandFailer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

public class CommandFailerTest {

	@Test
	public void chatLinesWithThePrefixRunAsCommands() throws Exception {
		List<String> told = new ArrayList<String>();
		// Records messages instead of printing them, so their order can be asserted.
		Player alex = new Player("Alex") {
			public void sendMessage(String message) {
				told.add(message);
			}
		};
		Server server = new Server();

		assertFalse(server.chat(alex, "7spawn"));
		assertEquals(List.of(ChatColor.GREEN + "Used Command: spawn",
				"Unknown command: spawn"), told);

		assertTrue(server.chat(alex, "75"));
		assertTrue(server.chat(alex, "7"));
	}
}
