// Stands in for the Bukkit API: the server's console.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
	private static final ConsoleCommandSender console = new ConsoleCommandSender(){
		public void sendMessage(String message){
			System.out.println(message);
		}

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
