// Stand-in for the Bukkit API: a chat colour, written as its colour code.
package org.bukkit;

public enum ChatColor {
	GREEN;

	public String toString() {
		return "\u00a7a";
	}
}
