/*
 * Rewrites each chat message before it is sent, turning typed text faces into the single-character
 * strings held in Faces.
 */
package gui.gemoticons;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Events implements Listener {
	@EventHandler
	public void onChatMessage(AsyncPlayerChatEvent e){
		
		String msg = e.getMessage();
		
		msg = msg.replace(":)", Faces.feliz);
		msg = msg.replace(":(", Faces.triste);
		// Order matters here: "<<3" becomes "<" plus the heart, because "<3" is replaced before
		// "<<" is looked for.
		msg = msg.replace("<3", Faces.coração);
		msg = msg.replace("<<", Faces.duasfelchae);
		msg = msg.replace(">>", Faces.duasfelchad);
		
		e.setMessage(msg);
		
		
		
		
	}
}
