/*
 * Plugin entry point: on enable it writes bundled default files to the data folder, loads
 * messages.yml into the shared messages field read by every command, then registers the four perk
 * commands.
 */
package skript.perks;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import skript.perks.Commands.Haste;
import skript.perks.Commands.Jump;
import skript.perks.Commands.NightVision;
import skript.perks.Commands.Strength;

public class Perks extends JavaPlugin {

    File messagesFile;
    public FileConfiguration messages;


    public void onEnable() {
        saveDefaultConfig();
        // false keeps an existing file, so server edits survive restarts.
        saveResource("messages.yml",  false);
        saveResource("sounds.txt", false);

        messagesFile = new File(getDataFolder(), "messages.yml");
        messages = YamlConfiguration.loadConfiguration(messagesFile);

        // Loading precedes registration so messages is set before any command can run.
        saveMessages();
        registerCommands();

    }

    /*  Registers commands  */
    private void registerCommands() {
        new NightVision(this);
        new Haste(this);
        new Strength(this);
        new Jump(this);
    }



    /*  File saving  */
    private void saveMessages() {
        try {
            messages.save(messagesFile);
        } catch (IOException e) {
            // Failure is only logged; enabling continues with the loaded messages.
            getLogger().info(ChatColor.RED + "Failed to save messages.yml. Please Contact Tarnwell on discord");
        }
    }


}
