/*
 * Toggles the strength effect (INCREASE_DAMAGE) for a player running /strength. After the player
 * and perks.strength checks, an existing effect is removed; otherwise one is added for 999999999
 * ticks at the configured amplifier, each branch sending a message from the messages file and
 * playing a configured sound.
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

public class Strength implements CommandExecutor {

    public Perks core;
    public Strength(Perks core) {
        this.core = core;
        core.getCommand("strength").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            // Denied players get the configured text and nothing else happens.
            if(!player.hasPermission("perks.strength")) {
                player.sendMessage(CC.color(core.messages.getString("Strength.no-permission")));
                return true;
            }
            // Checks only the type, so an effect of any level or duration is treated as on and
            // removed.
            if(player.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)){
                player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                player.sendMessage(CC.color(core.messages.getString("Strength.messageDeactivated")));
                player.playSound(player.getLocation(), Sound.valueOf(core.getConfig().getString("strength.soundDeactivated")), 1, 1);
            }else {
                player.sendMessage(CC.color(core.messages.getString("Strength.messageActivated")));
                player.playSound(player.getLocation(), Sound.valueOf(core.getConfig().getString("strength.soundActivated")), 1, 1);

                // levelGiven is read as a string and parsed, so a YAML number or a quoted number
                // both work; "1" gives Strength II.
                player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999999, Integer.parseInt(core.getConfig().getString("strength.levelGiven"))));
            }
        }
        else {
            sender.sendMessage(CC.color("&cIn game command only!"));
        }

        return true;
    }
}
