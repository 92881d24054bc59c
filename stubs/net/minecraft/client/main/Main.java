// Stand-in for the start of the game client with Fabric Loader, which can't be had here.
// Arguments: [--mods id,id,...] [item id ...]; the mods named are installed beside those on the class
// path. As Fabric Loader does, it loads the classes that each mod's mixins configs list, calls every
// main entrypoint, then every client one; Ponder then registers all plugins. It prints the Ponder
// index, or for each item given its tags and its scenes, each built by running its storyboard.
package net.minecraft.client.main;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import net.createmod.ponder.foundation.PonderIndex;
import net.createmod.ponder.foundation.PonderScene;
import net.createmod.ponder.foundation.PonderTag;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1074;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Main {
    public static void main(String[] args) throws Exception {
        List<String> items = new ArrayList<>(List.of(args));
        int mods = items.indexOf("--mods");
        if (mods >= 0) {
            FabricLoader.getInstance().addInstalledMods(List.of(items.remove(mods + 1).split(",")));
            items.remove(mods);
        }
        List<JsonObject> found = FabricLoader.getInstance().getAllMods();
        for (JsonObject mod : found) {
            // Only the "mixins" array of each config is read, not its "client" or "server" arrays,
            // and each config entry must be a string, where Fabric Loader also accepts an object
            // naming the config and its environment.
            for (JsonElement config : array(mod, "mixins")) {
                JsonObject mixins;
                try (Reader reader = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(config.getAsString()), StandardCharsets.UTF_8)) {
                    mixins = JsonParser.parseReader(reader).getAsJsonObject();
                }
                for (JsonElement name : array(mixins, "mixins")) {
                    // The mixin class is only loaded by name and never applied to its target,
                    // whereas Fabric Loader has Mixin transform the target class.
                    System.out.println("loaded mixin " + Class.forName(mixins.get("package").getAsString() + "." + name.getAsString()).getName());
                }
            }
        }
        for (JsonObject mod : found) {
            for (Object entrypoint : entrypoints(mod, "main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
        }
        for (JsonObject mod : found) {
            for (Object entrypoint : entrypoints(mod, "client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        PonderIndex.registerAll();

        if (items.isEmpty()) {
            System.out.println("Ponder index");
            for (PonderTag tag : PonderIndex.getTags().values()) {
                if (tag.listed()) {
                    System.out.println("tag " + text(tag.id(), "") + ": " + text(tag.id(), ".description"));
                    System.out.println("  icon " + class_7923.field_41178.method_10221(tag.icon()));
                    System.out.println("  items " + join(PonderIndex.getTagItems().getOrDefault(tag.id(), List.of())));
                }
            }
            System.out.println("items with scenes: " + join(PonderIndex.getScenes().keySet()));
        }
        for (String item : items) {
            if (!item.matches("[a-z0-9_.-]+:[a-z0-9/._-]+")) {
                System.out.println("not an item id (namespace:path): " + item);
                continue;
            }
            class_2960 id = new class_2960(item.substring(0, item.indexOf(':')), item.substring(item.indexOf(':') + 1));
            System.out.println(id);
            System.out.println("  tags: " + PonderIndex.getTagItems().entrySet().stream().filter(tag -> tag.getValue().contains(id))
                    .map(tag -> text(tag.getKey(), "")).collect(Collectors.joining(", ")));
            List<PonderIndex.StoryBoard> scenes = PonderIndex.getScenes().getOrDefault(id, List.of());
            if (scenes.isEmpty()) {
                System.out.println("  no scenes");
            }
            for (PonderIndex.StoryBoard storyBoard : scenes) {
                PonderScene scene = storyBoard.play();
                System.out.println("  scene " + scene.id + " \"" + scene.getTitle() + "\", schematic " + scene.schematic
                        + ", base plate " + scene.basePlateSize + "x" + scene.basePlateSize + " at (" + scene.basePlateX + ", " + scene.basePlateZ + ")");
                scene.timeline.forEach(instruction -> System.out.printf("  %6d  %s%n", instruction.tick(), instruction));
                System.out.printf("  %6d  end, %s%n", scene.tick, scene.finished ? "marked finished" : "not marked finished");
            }
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String kind) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement name : array(mod.getAsJsonObject("entrypoints"), kind)) {
            // Each entrypoint must be a class name with a public no-argument constructor, while
            // Fabric Loader also accepts method or field references and adapter objects.
            entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        }
        return entrypoints;
    }

    private static JsonArray array(JsonObject object, String member) {
        return object != null && object.has(member) ? object.getAsJsonArray(member) : new JsonArray();
    }

    /** A tag's title, or its description with suffix ".description", from the lang files. */
    private static String text(class_2960 tag, String suffix) {
        return class_1074.method_4662(tag.method_12836() + ".ponder.tag." + tag.method_12832() + suffix);
    }

    private static String join(Collection<class_2960> ids) {
        return ids.stream().map(class_2960::toString).collect(Collectors.joining(", "));
    }
}
