// Stands in for Bukkit's org.bukkit.entity.Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Unlike Bukkit's Player, which also inherits HumanEntity and Permissible methods, this stub
 * extends only CommandSender and declares just these methods.
 */
public interface Player extends CommandSender {

    boolean hasPermission(String name);

    boolean hasPotionEffect(PotionEffectType type);

    void removePotionEffect(PotionEffectType type);

    boolean addPotionEffect(PotionEffect effect);

    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);
}
