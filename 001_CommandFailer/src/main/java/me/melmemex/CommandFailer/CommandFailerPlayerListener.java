/*
 * Watches chat and, for a player whose stored setting is on, turns a message starting with the
 * trigger text into a command run as that player. It reads the file that CFon and CFoff write, and
 * a missing entry or file counts as on.
 */
package me.melmemex.CommandFailer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class CommandFailerPlayerListener implements Listener {

	public final CommandFailer plugin;

	public CommandFailerPlayerListener(CommandFailer instance) {
		plugin = instance;
	}

	// Hier der Listener:

	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		String Msg = e.getMessage();
		String words = "7";
		// Splitting on ", " lets the string hold several triggers; here it yields only "7".
		String s[] = words.split(", ");

		for (int i = 0; i < s.length; i++) {
			if (Msg.toLowerCase().startsWith(s[i].toLowerCase())) {
				File f = new File("plugins/UseCommandFailer.prop");
				Properties prop = new Properties();
				boolean eingeschaltet;

				try (FileInputStream in = new FileInputStream(f)) {
					prop.load(in);
				} catch (IOException e1) {
				}

				String wert = prop.getProperty(p.getName(),
						Boolean.TRUE.toString());
				eingeschaltet = Boolean.parseBoolean(wert);

				if (eingeschaltet) {
					// Exactly one character is dropped, so "7spawn" becomes "spawn"; a longer
					// trigger would leave its tail in the command.
					Msg = Msg.substring(1);
					
					// A bare "7" leaves nothing and stays ordinary chat.
					if (Msg.length() > 0) { 
					// A digit after the trigger, as in "72", stays chat; otherwise the rest is
					// dispatched and the chat message cancelled so it is not also broadcast.
					switch (Msg.charAt(0)){
					case '0' : break;
					case '1' : break;
					case '2' : break;
					case '3' : break;
					case '4' : break;
					case '5' : break;
					case '6' : break;
					case '7' : break;
					case '8' : break;
					case '9' : break;
					default : {p.sendMessage(ChatColor.GREEN + "Used Command: " + Msg);
								plugin.getServer().dispatchCommand(e.getPlayer(), Msg);
								e.setCancelled(true);
					}
					}
					}
				}
			}
		}
	}
}
