/*
 * Plugin entry point. On enable it stores itself in a static field, makes sure config.yml exists,
 * loads it, registers Events for chat rewriting and prints a banner to the console. onCommand
 * serves two commands: /emoticons lists the face shortcuts, and /gemoticons shows a help menu with
 * no arguments or reloads the config when given "reload". Permission refusals take their text from
 * the No_Permission entry in the config.
 */
package gui.gemoticons;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin  implements Listener{
	
	public final Logger log = Logger.getLogger("Minecraft");
	
	/**
	 * Set in onEnable, so it stays null until the server enables the plugin.
	 */
	public static Main Plugin;
	
	
    @Override
    public void onEnable()
    {
    	Plugin = this;
    	try {
		      File file = new File(getDataFolder(), "config.yml");
		      // Only on first run is the bundled template copied into the data folder and renamed
		      // to config.yml, so an existing config is never overwritten.
		      if (!file.exists()) {
		        saveResource("config_template.yml", false);
		        File template = new File(getDataFolder(), "config_template.yml");
		        template.renameTo(new File(getDataFolder(), "config.yml"));
		      }
		      // Reads the file from disk so that later getConfig calls see it. Any failure above
		      // is only logged, and enabling carries on.
		      reloadConfig();
    	} catch (Exception e){
		      log.info(e.getMessage());
    		}
    	
    	ConsoleCommandSender console = Bukkit.getConsoleSender();
        // Without this registration the chat listener never runs.
        getServer().getPluginManager().registerEvents(new Events(),this);
        console.sendMessage(" ");
        console.sendMessage("§3=-=-=-=-=§b[GEmoticons]§3=-=-=-=-=");
        console.sendMessage(" ");
        console.sendMessage(" §3 - §bPlugin: §aEnable");
        console.sendMessage(" §3 - §bAuthor: §aExampleDev");
        console.sendMessage(" §3 - §bTester: §aExampleTester");
        console.sendMessage(" §3 - §bVersion: §a1.0");
        console.sendMessage(" ");
        console.sendMessage("§3=-=-=-=-=§b[GEmoticons]§3=-=-=-=-=");
        console.sendMessage(" ");
        
    }
    
    @Override
    public void onDisable(){
    	ConsoleCommandSender console = Bukkit.getConsoleSender();
        console.sendMessage(" ");
        console.sendMessage("§3=-=-=-=-=§b[GEmoticons]§3=-=-=-=-=");
        console.sendMessage(" ");
        console.sendMessage(" §3 - §bPlugin: §aDisabled");
        console.sendMessage(" §3 - §bAuthor: §aExampleDev");
        console.sendMessage(" §3 - §bTester: §aExampleTester");
        console.sendMessage(" §3 - §bVersion: §a1.0");
        console.sendMessage(" ");
        console.sendMessage("§3=-=-=-=-=§b[GEmoticons]§3=-=-=-=-=");
        console.sendMessage(" ");
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
    	// Returning true marks the command as handled, while returning false lets the server show
    	// the command's usage text.
    	if(command.getName().equalsIgnoreCase("emoticons")){
    		// Either the specific permission or gemoticons.admin is enough to pass.
    		if ((!sender.hasPermission("gemoticons.emoticons")) && (!sender.hasPermission("gemoticons.admin"))) {
    	        // "&" becomes the "§" colour prefix and "@sender" becomes the sender's name.
    	        // replaceAll treats "@sender" as a regex, which here matches literally.
    	        sender.sendMessage(getConfig().getString("No_Permission").replace("&", "§").replaceAll("@sender", sender.getName()));
    	        return true;
    		}
    		else{
    			sender.sendMessage(" ");
    			sender.sendMessage("§9[Emoticons] §eEmoticons:");
    			sender.sendMessage(" ");
    			// The symbols listed here mirror the strings in Faces.
    			sender.sendMessage(" §e- §b:) §9* §a☺");
    			sender.sendMessage(" §e- §b:( §9* §a☹");
    			sender.sendMessage(" §e- §b<3 §9* §a❤");
    			sender.sendMessage(" §e- §b<< §9* §a«");
    			sender.sendMessage(" §e- §b>> §9* §a»");
    			sender.sendMessage(" ");
    			return true;
    		}
    	}else if(command.getName().equalsIgnoreCase("gemoticons")){
    		if (args.length == 0){
    			if ((!sender.hasPermission("gemoticons.gemoticons")) && (!sender.hasPermission("gemoticons.admin"))) {
        	        sender.sendMessage(getConfig().getString("No_Permission").replace("&", "§").replaceAll("@sender", sender.getName()));
        	        return true;
	    		}
	    		else{
	    			sender.sendMessage(" ");
	    			sender.sendMessage("§9[GEmoticons] §eCommands:");
	    			sender.sendMessage(" ");
	    			sender.sendMessage(" §e- §b/emoticons §9* §aSee the emoticons list");
	    			sender.sendMessage(" §e- §b/gemoticons §9* §aSee this menu");
	    			sender.sendMessage(" §e- §b/gemoticons reload §9* §aReload Config.yml");
	    			sender.sendMessage(" ");
	    			return true;
	    		}
    		}
    		else if(args.length == 1) {
    			// Reload re-reads config.yml from disk, so an edited No_Permission message, for
    			// example, takes effect without a restart.
    			if(args[0].equalsIgnoreCase("reload")){
    				reloadConfig();
    				sender.sendMessage("§6[GEmoticons] §aConfig.yml Reloaded!");
    				return true;
    			}
    		}
    	}
    	// Reached for unknown subcommands and for two or more arguments.
    	return false;
    }
}
