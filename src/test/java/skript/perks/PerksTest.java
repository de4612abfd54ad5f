/*
 * Enables the Perks plug-in in-process and drives its commands through getCommand(...).execute,
 * which calls the registered executor directly. Before each test plugins/Perks is emptied, so each
 * enable starts from a fresh folder. A StandInPlayer records messages, sounds and effects, and
 * these are compared with values read back from the plug-in's own config.yml and messages.yml
 * rather than with hard-coded text. Each toggle test runs a command twice, expecting one effect at
 * the configured level and then none. The other tests cover an edited messages file surviving a
 * re-enable, a player lacking the node, and a console sender.
 */
package skript.perks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Sound;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class PerksTest {

    private static final File DATA = new File("plugins/Perks");
    private static final String[] NO_ARGS = {};

    @BeforeEach
    void clearDataFolder() {
        // listFiles gives null while the folder does not exist yet, and that case then deletes
        // nothing.
        File[] files = DATA.listFiles();
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
    }

    private static Perks enable() {
        Perks perks = new Perks();
        perks.onEnable();
        return perks;
    }

    /**
     * Turns every '&' into the section sign, so expected text is compared in its coloured form,
     * e.g. '&eEdited' becomes '§eEdited'.
     */
    private static String message(Perks perks, String path) {
        return perks.messages.getString(path).replace('&', '\u00a7');
    }

    private static Sound sound(Perks perks, String path) {
        return Sound.valueOf(perks.getConfig().getString(path));
    }

    @Test
    void enablingLaysOutDefaultsAndKeepsAnEditedMessagesFile() throws IOException {
        enable();
        for (String name : new String[] {"config.yml", "messages.yml", "sounds.txt"}) {
            assertTrue(new File(DATA, name).isFile(), name);
        }
        // Overwrites messages.yml after the first enable; the second enable must use this edit, so
        // an existing messages file must not be replaced by the default one.
        Files.write(new File(DATA, "messages.yml").toPath(), "Haste:\n  messageActivated: '&eEdited'\n".getBytes());
        StandInPlayer player = new StandInPlayer(Collections.singletonList("perks.haste"));
        enable().getCommand("haste").execute(player, "haste", NO_ARGS);
        assertEquals("\u00a7eEdited", player.messages.get(0));
    }

    private static void assertToggles(String command, String section, String node, PotionEffectType type) {
        Perks perks = enable();
        StandInPlayer player = new StandInPlayer(Collections.singletonList(node));
        perks.getCommand(command).execute(player, command, NO_ARGS);
        assertEquals(Collections.singleton(type), player.effects.keySet());
        // The amplifier is compared as text because getString renders any configured value, such
        // as the number 1, with toString.
        assertEquals(perks.getConfig().getString(command + ".levelGiven"), "" + player.effects.get(type).getAmplifier());
        perks.getCommand(command).execute(player, command, NO_ARGS);
        assertTrue(player.effects.isEmpty());
        assertEquals(Arrays.asList(message(perks, section + ".messageActivated"), message(perks, section + ".messageDeactivated")), player.messages);
        assertEquals(Arrays.asList(sound(perks, command + ".soundActivated"), sound(perks, command + ".soundDeactivated")), player.sounds);
    }

    @Test
    void hasteToggles() {
        assertToggles("haste", "Haste", "perks.haste", PotionEffectType.FAST_DIGGING);
    }

    @Test
    void jumpToggles() {
        assertToggles("jump", "Jump", "perks.jump", PotionEffectType.JUMP);
    }

    @Test
    void nightVisionToggles() {
        assertToggles("nightvision", "NightVision", "perks.nv", PotionEffectType.NIGHT_VISION);
    }

    @Test
    void strengthToggles() {
        assertToggles("strength", "Strength", "perks.strength", PotionEffectType.INCREASE_DAMAGE);
    }

    @Test
    void withoutTheNodeAnExistingEffectStays() {
        Perks perks = enable();
        // The player holds perks.nightvision, not perks.nv, the node that grants the toggle in
        // nightVisionToggles, so the command must refuse and leave the effect alone.
        StandInPlayer player = new StandInPlayer(Collections.singletonList("perks.nightvision"));
        PotionEffect existing = new PotionEffect(PotionEffectType.NIGHT_VISION, 100, 0);
        player.effects.put(PotionEffectType.NIGHT_VISION, existing);
        perks.getCommand("nightvision").execute(player, "nightvision", NO_ARGS);
        assertEquals(Collections.singletonList(message(perks, "NightVision.no-permission")), player.messages);
        assertTrue(player.sounds.isEmpty());
        // assertSame proves the very same PotionEffect object is still there, neither removed nor
        // replaced.
        assertSame(existing, player.effects.get(PotionEffectType.NIGHT_VISION));
    }

    @Test
    void theConsoleIsRefused() {
        Perks perks = enable();
        List<String> said = new ArrayList<>();
        for (String command : new String[] {"haste", "jump", "nightvision", "strength"}) {
            // said::add works as a CommandSender because that interface has the single method
            // sendMessage; here it plays the console.
            perks.getCommand(command).execute(said::add, command, NO_ARGS);
        }
        assertEquals(Collections.nCopies(4, "\u00a7cIn game command only!"), said);
    }
}
