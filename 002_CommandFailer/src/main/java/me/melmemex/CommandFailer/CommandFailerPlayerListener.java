/*
 * Turns some chat messages into commands. The listener holds the plugin so it can reach the
 * server. For each chat event it strips a leading "7" and dispatches the rest as the player's
 * command.
 */
package me.melmemex.CommandFailer;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class CommandFailerPlayerListener implements Listener {
	public final CommandFailer plugin;

	public CommandFailerPlayerListener(CommandFailer instance) {
		this.plugin = instance;
	}

	// Chat messages starting with the prefix and not followed by a digit are run as commands.
	@EventHandler(priority = EventPriority.LOW)
	public void onPlayerChat(PlayerChatEvent e) {
		Player p = e.getPlayer();

		String Msg = e.getMessage();
		String words = "7";
		// Splitting on ", " gives the single entry "7".
		String[] s = words.split(", ");
		for (int i = 0; i < s.length; i++) {
			if (Msg.toLowerCase().startsWith(s[i].toLowerCase())) {			
				// For example, "7spawn" becomes "spawn" and is run, while "75" becomes "5" and is
				// left as chat.
				Msg = Msg.substring(1);
				if (Msg.length() > 0) {
					switch(Msg.charAt(0)){
						case '0':
						case '1':
						case '2':
						case '3':
						case '4':
						case '5':
						case '6':
						case '7':
						case '8':
						case '9':
							break;						
						default:
							p.sendMessage(ChatColor.GREEN + "Used Command: " + Msg);
							this.plugin.getServer().dispatchCommand( e.getPlayer(), Msg );
							// Cancelling the event keeps the command text out of chat.
							e.setCancelled(true);
							break;							
					}
				}
			}
		}
	}
}
