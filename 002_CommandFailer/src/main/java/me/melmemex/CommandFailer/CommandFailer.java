/*
 * Bukkit plugin entry point that registers one chat listener when enabled, and logs a line to
 * standard output on enable and on disable.
 */
package me.melmemex.CommandFailer;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandFailer extends JavaPlugin {
	/**
	 * This is built when the plugin object is constructed, so it already exists when onEnable
	 * registers it.
	 */
	public final CommandFailerPlayerListener Playerlistener = new CommandFailerPlayerListener(this);

	public void onDisable() {
		System.out.println("[CommandFailer] Plugin Disabled made by pluginmaker");
	}
	
	public void onEnable() {
		System.out.println("[CommandFailer] Plugin Enabled made by pluginmaker");
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this.Playerlistener, this);
	}
}
