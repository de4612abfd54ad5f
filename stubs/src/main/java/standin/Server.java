// Stands in for a Minecraft server: it enables each plug-in jar in plugins/, then runs the commands
// typed on standard input, by the one player ("/" first) or at the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public static void main(String[] args) throws Exception {
        List<JavaPlugin> plugins = new ArrayList<>();
        // Jars are enabled in listing order, without onLoad and without Bukkit's ordering by
        // declared dependencies.
        for (File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
            URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
            Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
            plugin.onEnable();
            plugins.add(plugin);
            System.out.println("Enabled " + description.get("name"));
        }

        StandInPlayer player = new StandInPlayer(Arrays.asList(args));
        CommandSender console = message -> System.out.println("[console] " + message);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            CommandSender sender = line.startsWith("/") ? player : console;
            String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
            PluginCommand command = null;
            for (JavaPlugin plugin : plugins) {
                if (command == null) {
                    // The lookup is case-sensitive and skips aliases; Bukkit lowercases the label
                    // and also matches aliases.
                    command = plugin.getCommand(words[0]);
                }
            }
            if (command == null) {
                sender.sendMessage("Unknown command.");
            } else {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
}
