// Stands in for the Minecraft server, and for the Bukkit API's Server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(new File("plugins", (String) description.get("name")), server);
		plugin.onEnable();
		CommandSender player = new CommandSender(){
			public boolean hasPermission(String permission){
				// Holds a permission only if its exact name was passed to main, whereas Bukkit
				// would also apply plugin.yml defaults and operator status.
				return Arrays.asList(args).contains(permission);
			}

			public String getName(){
				return "Player";
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("/")) {
				String[] words = line.substring(1).split(" ");
				Map<String, String> command = commands.get(words[0]);
				if (command == null) {
					player.sendMessage("Unknown command.");
				} else if (!plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					player.sendMessage(command.get("usage").replace("<command>", words[0]));
				}
			} else {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(line);
				// Fired synchronously on the reading thread, whereas Bukkit usually fires this
				// event asynchronously.
				server.pluginManager.callEvent(event);
				System.out.println("<" + player.getName() + "> " + event.getMessage());
			}
		}
		plugin.onDisable();
	}
}
