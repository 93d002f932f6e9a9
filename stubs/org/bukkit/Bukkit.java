// Stands in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

/**
 * Returns one fixed console sender that grants every permission and prints messages, where Bukkit
 * asks the running server for it.
 */
public final class Bukkit {
	private static final ConsoleCommandSender console = new ConsoleCommandSender(){
		public boolean hasPermission(String permission){
			return true;
		}

		public String getName(){
			return "CONSOLE";
		}
	};

	public static ConsoleCommandSender getConsoleSender(){
		return console;
	}
}
