// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and plays one
// player, named by the first argument, from standard input: "/..." is a command, any
// other line is chat.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Object> description;
	private final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		new File("plugins").mkdirs();
		plugin = (JavaPlugin) Class.forName((String) description.get("main"))
				.getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Unlike Bukkit, this stub knows only the command names in plugin.yml, not their aliases or
	 * other plugins' commands.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Object commands = description.get("commands");
		if (commands != null) {
			for (Object name : ((Map<?, ?>) commands).keySet()) {
				if (words[0].equalsIgnoreCase((String) name)) {
					return plugin.onCommand(sender, new Command((String) name), words[0],
							Arrays.copyOfRange(words, 1, words.length));
				}
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
		return false;
	}

	/**
	 * Bukkit's Server has no such chat method; this stub adds one for the tests.
	 */
	public boolean chat(Player player, String message) throws ReflectiveOperationException {
		PlayerChatEvent event = new PlayerChatEvent(player, message);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			System.out.println("<" + player.getName() + "> " + message);
		}
		return !event.isCancelled();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = new Player(args[0]);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("/")) {
				server.dispatchCommand(player, line.substring(1));
			} else {
				server.chat(player, line);
			}
		}
		server.plugin.onDisable();
	}
}
