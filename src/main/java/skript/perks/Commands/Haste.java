/*
 * Toggles a mining-speed (haste) potion effect on the player who runs /haste. The constructor
 * binds itself as the command's executor, and each run checks the sender type and permission
 * first, then reads chat text from the plugin's messages file and the sound name and effect level
 * from its config.
 */
package skript.perks.Commands;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import skript.perks.Perks;
import skript.perks.Utils.CC;

public class Haste implements CommandExecutor {

    public Perks core;
    public Haste(Perks core) {
        this.core = core;
        // The command must be declared in the plugin description, since getCommand returns null
        // otherwise.
        core.getCommand("haste").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            if(!player.hasPermission("perks.haste")) {
                player.sendMessage(CC.color(core.messages.getString("Haste.no-permission")));
                return true;
            }
            // Any FAST_DIGGING effect counts, so one from another source is also removed.
            if(player.hasPotionEffect(PotionEffectType.FAST_DIGGING)) {
                player.removePotionEffect(PotionEffectType.FAST_DIGGING);
                player.sendMessage(CC.color(core.messages.getString("Haste.messageDeactivated")));
                player.playSound(player.getLocation(), Sound.valueOf(core.getConfig().getString("haste.soundDeactivated")), 1, 1);
            }
            else {
                player.sendMessage(CC.color(core.messages.getString("Haste.messageActivated")));
                player.playSound(player.getLocation(), Sound.valueOf(core.getConfig().getString("haste.soundActivated")), 1, 1);

                // 999999999 ticks is about 578 days at 20 ticks per second; levelGiven is the
                // amplifier, so "0" gives Haste I, and non-numeric text throws
                // NumberFormatException.
                player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 999999999, Integer.parseInt(core.getConfig().getString("haste.levelGiven"))));
            }
        }
        else {
            sender.sendMessage(CC.color("&cIn game command only!"));
        }


        return true;
    }
}
