// Stands in for a player on a Minecraft server: it holds the permission nodes it is given and its
// effects, prints what it is sent, and keeps messages, sounds and effects for tests to read.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {

    public final List<String> messages = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    private final Collection<String> permissions;

    public StandInPlayer(Collection<String> permissions) {
        this.permissions = permissions;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[chat] " + message);
    }

    /**
     * Only the listed nodes count: no operator status or permission defaults, which a real server
     * also consults.
     */
    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    @Override
    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
        System.out.println("[effect] " + type + " removed");
    }

    /**
     * Always overwrites an existing effect and returns true; a real server may keep the existing
     * one and return false.
     */
    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        System.out.println("[effect] " + effect.getType() + " amplifier " + effect.getAmplifier() + " for " + effect.getDuration() + " ticks");
        return true;
    }

    @Override
    public Location getLocation() {
        return new Location();
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
        System.out.println("[sound] " + sound);
    }
}
