// Stands in for the Bukkit API.
package org.bukkit.command;

public interface CommandSender {
	default void sendMessage(String message){
		System.out.println(message);
	}

	boolean hasPermission(String permission);

	String getName();
}
