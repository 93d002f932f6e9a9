/*
 * Holds the replacement strings that Events puts into chat, one character each.
 */
package gui.gemoticons;

public class Faces {
	
	public static String feliz =  "\u263A";
	public static String triste =  "\u2639";
	public static String coração =  "\u2764";
	public static String duasfelchae =  "\u00AB";
	public static String duasfelchad =  "\u00BB";

}
