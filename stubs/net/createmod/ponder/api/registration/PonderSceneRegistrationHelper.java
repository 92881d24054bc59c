// Stand-in for the Ponder library's PonderSceneRegistrationHelper, which can't be had here: records,
// for the id of each component, its storyboards in call order, with schematic <mod id>:<path>.
package net.createmod.ponder.api.registration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderIndex.StoryBoard;
import net.minecraft.class_2960;

public class PonderSceneRegistrationHelper<T> {
    private final String modId;
    private final Function<T, class_2960> keyFunction;
    private final Map<class_2960, List<StoryBoard>> scenes;

    public PonderSceneRegistrationHelper(String modId, Function<T, class_2960> keyFunction, Map<class_2960, List<StoryBoard>> scenes) {
        this.modId = modId;
        this.keyFunction = keyFunction;
        this.scenes = scenes;
    }

    public <S> PonderSceneRegistrationHelper<S> withKeyFunction(Function<S, T> keyGen) {
        return new PonderSceneRegistrationHelper<>(modId, keyGen.andThen(keyFunction), scenes);
    }

    @SafeVarargs
    public final MultiSceneBuilder forComponents(T... components) {
        return new MultiSceneBuilder(Arrays.stream(components).map(keyFunction).toList());
    }

    public class MultiSceneBuilder {
        private final List<class_2960> keys;

        MultiSceneBuilder(List<class_2960> keys) {
            this.keys = keys;
        }

        public MultiSceneBuilder addStoryBoard(String schematicPath, BiConsumer<SceneBuilder, SceneBuildingUtil> storyBoard) {
            StoryBoard entry = new StoryBoard(new class_2960(modId, schematicPath), storyBoard);
            keys.forEach(key -> scenes.computeIfAbsent(key, k -> new ArrayList<>()).add(entry));
            return this;
        }
    }
}
