/*
 * Toggles jump boost for a player running /jump, in the same flow as the other perk commands:
 * sender and perks.jump permission checks first, then removal or grant of the effect, each with a
 * chat message and a sound.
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

public class Jump implements CommandExecutor {

    public Perks core;
    public Jump(Perks core) {
        this.core = core;
        // Registering in the constructor means creating the object is enough to wire up /jump.
        core.getCommand("jump").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;

            if(!player.hasPermission("perks.jump")) {
                player.sendMessage(CC.color(core.messages.getString("Jump.no-permission")));
                return true;
            }
            if(player.hasPotionEffect(PotionEffectType.JUMP)) {
                player.removePotionEffect(PotionEffectType.JUMP);
                player.sendMessage(CC.color(core.messages.getString("Jump.messageDeactivated")));
                // Sound.valueOf needs an exact enum constant name from config; an unknown or
                // missing name throws instead of playing.
                player.playSound(player.getLocation(), Sound.valueOf(core.getConfig().getString("jump.soundDeactivated")), 1, 1);
            }
            else {
                player.sendMessage(CC.color(core.messages.getString("Jump.messageActivated")));
                player.playSound(player.getLocation(), Sound.valueOf(core.getConfig().getString("jump.soundActivated")), 1, 1);

                player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999999, Integer.parseInt(core.getConfig().getString("jump.levelGiven"))));
            }
        }
        else {
            sender.sendMessage(CC.color("&cIn game command only!"));
        }

        // Returning true on every path keeps Bukkit from also sending the command's usage text.
        return true;
    }
}
