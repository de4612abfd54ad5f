// Stands in for Bukkit's org.bukkit.Sound, with the names that sounds.txt lists.
package org.bukkit;

public enum Sound {
    LEVEL_UP, ORB_PICKUP, NOTE_PLING, CLICK, FIZZ
}
