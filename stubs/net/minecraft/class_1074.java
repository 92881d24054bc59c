// Stand-in for Minecraft's I18n (class_1074), which can't be had here: the text of a lang key, read
// from assets/<mod id>/lang/en_us.json of the mods on the class path; a missing key shows as itself.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;

public class class_1074 {
    private static Map<String, String> lang;

    public static String method_4662(String key) {
        if (lang == null) {
            lang = new HashMap<>();
            for (JsonObject mod : FabricLoader.getInstance().getAllMods()) {
                URL file = class_1074.class.getClassLoader().getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
                if (file == null) {
                    continue;
                }
                try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                            .forEach(entry -> lang.put(entry.getKey(), entry.getValue().getAsString()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return lang.getOrDefault(key, key);
    }
}
