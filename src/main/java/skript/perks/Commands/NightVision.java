/*
 * Toggles night vision for a player running /nightvision. Only a player with perks.nv gets
 * through; the effect is removed if present and granted otherwise, with the chat text taken from
 * the plugin's messages file and the sound names and level from its config.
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

public class NightVision implements CommandExecutor {

    public Perks core;
    public NightVision(Perks core) {
        this.core = core;
        core.getCommand("nightvision").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            // The permission node is perks.nv, not named after the command.
            if(!player.hasPermission("perks.nv")){
                player.sendMessage(CC.color(core.messages.getString("NightVision.no-permission")));
                return true;
            }
            // Presence of the effect is the only state, so no per-player record is kept and
            // removal from another cause also resets the toggle.
            if(player.hasPotionEffect(PotionEffectType.NIGHT_VISION)){
                player.removePotionEffect(PotionEffectType.NIGHT_VISION);
                player.sendMessage(CC.color(core.messages.getString("NightVision.messageDeactivated")));
                player.playSound(player.getLocation(), Sound.valueOf(core.getConfig().getString("nightvision.soundDeactivated")), 1, 1);
            }else{
                player.sendMessage(CC.color(core.messages.getString("NightVision.messageActivated")));
                player.playSound(player.getLocation(), Sound.valueOf(core.getConfig().getString("nightvision.soundActivated")), 1, 1);
                // The message and sound are sent before the effect is built, so they precede any
                // exception from parsing levelGiven.
                player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 999999999, Integer.parseInt(core.getConfig().getString("nightvision.levelGiven"))));
            }
        }
        else {
            // Console and other non-player senders only get this reply.
            sender.sendMessage(CC.color("&cIn game command only!"));
        }


        return true;
    }
}
