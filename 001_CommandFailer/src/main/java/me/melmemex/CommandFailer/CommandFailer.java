/*
 * Lets a player switch the chat-to-command feature on or off with CFon and CFoff, and registers
 * the chat listener that reads that choice. Each switch reloads the settings file, sets the
 * sender's name to true or false, and writes the file back, so the listener sees the change on its
 * next chat message.
 */
package me.melmemex.CommandFailer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandFailer extends JavaPlugin {

	/**
	 * Built with this plugin so the listener can reach the server to dispatch commands; onEnable
	 * registers it.
	 */
	public final CommandFailerPlayerListener Playerlistener = new CommandFailerPlayerListener(this);

	public void onDisable() {
		System.out.println("[CommandFailer] Plugin Disabled made by pluginauthor");
	}

	public void onEnable() {
		System.out.println("[CommandFailer] Plugin Enabled made by pluginauthor");
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(Playerlistener, this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		boolean succeed = false;
		// Settings are keyed by player name, so console and other non-player senders get false.
		if (!(sender instanceof Player))
			return false;

		Player p = (Player) sender;

		if (command.getName().equalsIgnoreCase("CFon")) {
			File f = new File("plugins/UseCommandFailer.prop");
			Properties prop = new Properties();

			// A missing or unreadable file is ignored and prop stays empty, so the first CFon
			// creates the file holding only this player.
			try (FileInputStream in = new FileInputStream(f)) {
				prop.load(in);
			} catch (IOException e) {
			}

			prop.setProperty(p.getName(), Boolean.TRUE.toString());

			try (FileOutputStream out = new FileOutputStream(f)) {
				prop.store(out,
						"Benutzereinstellungen zum CommandFailer");
			} catch (IOException e) {
				p.sendMessage("[CommandFailer] Not saved: " + e.getMessage());
				return true;
			}
			p.sendMessage(ChatColor.GREEN + "[CommandFailer] Enabled");
			succeed = true;

		}
		if (command.getName().equalsIgnoreCase("CFoff")) {
			File f = new File("plugins/UseCommandFailer.prop");
			Properties prop = new Properties();

			try (FileInputStream in = new FileInputStream(f)) {
				prop.load(in);
			} catch (IOException e) {
			}

			prop.setProperty(p.getName(), Boolean.FALSE.toString());

			try (FileOutputStream out = new FileOutputStream(f)) {
				prop.store(out,
						"Benutzereinstellungen zum CommandFailer");
			} catch (IOException e) {
				p.sendMessage("[CommandFailer] Not saved: " + e.getMessage());
				return true;
			}
			p.sendMessage(ChatColor.GREEN + "[CommandFailer] Disabled");
			succeed = true;
		}

		if (succeed) {
			return true;
		}
		// Commands other than CFon and CFoff fall through to the default handler.
		return super.onCommand(sender, command, label, args);
	}
}
