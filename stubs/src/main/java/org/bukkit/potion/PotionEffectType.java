// Stands in for Bukkit's org.bukkit.potion.PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType {
    FAST_DIGGING, JUMP, NIGHT_VISION, INCREASE_DAMAGE
}
