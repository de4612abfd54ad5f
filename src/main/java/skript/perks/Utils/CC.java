/*
 * Converts '&' colour codes in config text into Minecraft chat colours.
 */
package skript.perks.Utils;

import org.bukkit.ChatColor;

public class CC {
    public static String color(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
