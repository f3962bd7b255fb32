/*
 * Cross-checks source code and resource files without starting the game. One test scans every Java
 * file under src/main/java for quoted translation keys and looks each one up in en_us.json; the
 * other walks the registered sound events and checks that each has an entry in sounds.json and
 * that every file named there exists as an .ogg. Both gather all gaps before one assertion, so a
 * failure lists every missing key or file at once.
 */
package solvarel.sscary.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import solvarel.sscary.common.registry.SScarySounds;

import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

/** The resources the code relies on: its translation keys and its sound events. */
class ModResourcesTest {
    private static final Path ASSETS = Path.of("src/main/resources/assets/sscary");
    /**
     * Captures a quoted string that starts with sscary., death.attack.sscary. or entity.sscary.
     * and ends on a word character; for example "sscary.chat.hello" is captured, while a quoted
     * string ending in a dot does not match.
     */
    private static final Pattern KEY = Pattern.compile("\"((?:sscary|death\\.attack\\.sscary|entity\\.sscary)\\.[\\w.]*\\w)\"");

    /** A base name (of numbered or gendered entries) needs at least one entry under it. */
    @Test
    void everyKeyTheCodeUsesIsInTheLangFile() throws IOException {
        JsonObject lang = JsonParser.parseString(Files.readString(ASSETS.resolve("lang/en_us.json"))).getAsJsonObject();
        Set<String> keys = lang.keySet();
        List<String> missing = new ArrayList<>();
        try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".java")).toList()) {
                for (String line : Files.readAllLines(file)) {
                    // comments, and a system property's name, hold no translation keys
                    String code = line.trim();
                    // Skips lines starting with * or / and any line mentioning "property" in any
                    // letter case, so keys in such lines are never checked.
                    if (code.startsWith("*") || code.startsWith("/") || code.toLowerCase().contains("property"))
                        continue;
                    Matcher matcher = KEY.matcher(line);
                    while (matcher.find()) {
                        String key = matcher.group(1);
                        // A key passes if it is present itself or if some key extends it with a
                        // dot: "sscary.tip" passes when only "sscary.tip.1" exists.
                        if (!keys.contains(key) && keys.stream().noneMatch(k -> k.startsWith(key + ".")))
                            missing.add(key + " in " + file.getFileName());
                    }
                }
            }
        }
        // Comparing with an empty list makes the failure message show the missing keys together
        // with the files they appear in.
        assertEquals(List.of(), missing);
    }

    @Test
    void everySoundEventHasASoundFile() throws IOException {
        JsonObject sounds = JsonParser.parseString(Files.readString(ASSETS.resolve("sounds.json"))).getAsJsonObject();
        List<String> missing = new ArrayList<>();
        for (DeferredHolder<SoundEvent, ? extends SoundEvent> sound : SScarySounds.SOUNDS.getEntries()) {
            // Looked up by the id's path alone; the namespace is not part of the sounds.json key.
            JsonObject entry = sounds.getAsJsonObject(sound.getId().getPath());
            if (entry == null)
                missing.add(sound.getId().toString());
            else
                for (JsonElement file : entry.getAsJsonArray("sounds"))
                    if (!Files.isRegularFile(ASSETS.resolve("sounds/" + file.getAsString().replace("sscary:", "") + ".ogg")))
                        missing.add(file.getAsString());
        }
        assertEquals(List.of(), missing);
    }
}
