// Stand-in for the Ponder library's PonderIndex, which can't be had here: keeps the plugins and what
// they register, by item id.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.api.registration.SharedTextRegistrationHelper;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.class_2960;

public class PonderIndex {
    private static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    private static final Map<class_2960, List<StoryBoard>> SCENES = new LinkedHashMap<>();
    private static final Map<class_2960, PonderTag> TAGS = new LinkedHashMap<>();
    private static final Map<class_2960, List<class_2960>> TAG_ITEMS = new LinkedHashMap<>();

    public static void addPlugin(PonderPlugin plugin) {
        PLUGINS.add(plugin);
    }

    public static void registerAll() {
        PLUGINS.forEach(plugin -> plugin.registerScenes(new PonderSceneRegistrationHelper<>(plugin.getModId(), Function.identity(), SCENES)));
        PLUGINS.forEach(plugin -> plugin.registerTags(new PonderTagRegistrationHelper<>(TAGS, TAG_ITEMS)));
        PLUGINS.forEach(plugin -> plugin.registerSharedText(new SharedTextRegistrationHelper() {
        }));
    }

    public static List<PonderPlugin> getPlugins() {
        return PLUGINS;
    }

    /** The storyboards of each item id, in the order they were added. */
    public static Map<class_2960, List<StoryBoard>> getScenes() {
        return SCENES;
    }

    public static Map<class_2960, PonderTag> getTags() {
        return TAGS;
    }

    /** The item ids added to each tag. */
    public static Map<class_2960, List<class_2960>> getTagItems() {
        return TAG_ITEMS;
    }

    public record StoryBoard(class_2960 schematic, BiConsumer<SceneBuilder, SceneBuildingUtil> program) {
        /** Builds the scene by running the storyboard. */
        public PonderScene play() {
            PonderScene scene = new PonderScene(schematic);
            program.accept(new PonderSceneBuilder(scene), new SceneBuildingUtil());
            return scene;
        }
    }
}
