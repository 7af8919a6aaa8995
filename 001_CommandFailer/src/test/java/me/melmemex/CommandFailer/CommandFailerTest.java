/*
 * Drives the plug-in through the stub Server and checks both the chat or command result and the
 * per-player flags written to plugins/UseCommandFailer.prop. Chat returns false when the plug-in
 * cancels a line to run it as a command.
 */
package me.melmemex.CommandFailer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

public class CommandFailerTest {

	private static Properties saved() throws Exception {
		Properties prop = new Properties();
		try (FileInputStream in = new FileInputStream("plugins/UseCommandFailer.prop")) {
			prop.load(in);
		}
		return prop;
	}

	@Test
	public void chatCommandsRunUntilThePlayerSwitchesThemOff() throws Exception {
		// Deleting the file first makes this test start with no saved flags from earlier runs.
		new File("plugins/UseCommandFailer.prop").delete();
		Server server = new Server();
		Player alex = new Player("Alex");
		assertTrue(server.dispatchCommand(new Player("Steve"), "CFon"));

		assertFalse(server.chat(alex, "7cfoff"));
		assertEquals("false", saved().getProperty("Alex"));
		assertEquals("true", saved().getProperty("Steve"));

		// Once Alex's flag is false, the same prefixed line passes through as plain chat until
		// cfon sets it back to true.
		assertTrue(server.chat(alex, "7cfoff"));
		assertTrue(server.dispatchCommand(alex, "cfon"));
		assertEquals("true", saved().getProperty("Alex"));
		assertEquals("true", saved().getProperty("Steve"));
	}

	@Test
	public void aDigitOrNothingAfterThePrefixStaysChat() throws Exception {
		Server server = new Server();
		Player sam = new Player("Sam");
		assertTrue(server.chat(sam, "75"));
		assertTrue(server.chat(sam, "7"));
	}
}
