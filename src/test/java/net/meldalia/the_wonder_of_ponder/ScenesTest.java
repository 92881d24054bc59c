package net.meldalia.the_wonder_of_ponder;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.createmod.ponder.foundation.PonderIndex;
import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs in a JVM of its own, with all six mods installed. */
class ScenesTest {
    static final String ALL_MODS = "meldalia,roads-n-vehicles,aether,alexscaves,biomesoplenty,twilightforest";

    @BeforeAll
    static void start() throws Exception {
        // Naming all six after --mods lets scenes that depend on any of them register; this one
        // start serves every test in the class.
        Main.main(new String[] {"--mods", ALL_MODS});
    }

    /**
     * Plays the item's storyboards in order until one's scene id path equals sceneId, so
     * play("minecraft", "cauldron", "blood_collection") finds that scene under the
     * minecraft:cauldron entry; an unregistered item makes get return null and stream throw, and
     * no match makes orElseThrow fail.
     */
    static PonderScene play(String namespace, String item, String sceneId) {
        return PonderIndex.getScenes().get(new class_2960(namespace, item)).stream().map(PonderIndex.StoryBoard::play)
                .filter(scene -> scene.id.method_12832().equals(sceneId)).findFirst().orElseThrow();
    }

    @Test
    void everySceneOfEveryItemPlaysToItsMarkedEndShowingEachLayerBeforeUsingIt() {
        // Scene ids are collected, not storyboards, so change_television_channel, registered for
        // both the television and the lightning rod, counts once.
        Set<class_2960> played = new HashSet<>();
        PonderIndex.getScenes().forEach((item, storyBoards) -> storyBoards.forEach(storyBoard -> {
            // The message names the item and schematic because no scene, and so no id, exists when
            // play throws.
            PonderScene scene = assertDoesNotThrow(storyBoard::play, item + " " + storyBoard.schematic());
            String where = item + " " + scene.id;
            played.add(scene.id);
            assertTrue(scene.finished, where);
            // getTitle falls back to the key itself, so a title equal to the key means no lang
            // file has that header.
            assertNotEquals(scene.id.method_12836() + ".ponder." + scene.id.method_12832() + ".header", scene.getTitle(), where);
            // Layers shown so far; the timeline is in the order the storyboard wrote it, so a show
            // covers only the steps after it.
            Set<Integer> shown = new HashSet<>();
            for (PonderScene.Instruction instruction : scene.timeline) {
                if (instruction instanceof PonderScene.Show show) {
                    shown.addAll(show.selection().layers());
                } else if (instruction instanceof PonderScene.BlockChange change) {
                    assertTrue(shown.contains(change.pos().y()), where + " at " + change.tick() + ": " + change);
                } else if (instruction instanceof PonderScene.Hint hint) {
                    // A hint may sit up to one block above a shown layer, as a point on a top face
                    // does: the radio hints at y 3.0 pass once layer 2 or 3 is shown.
                    assertTrue(shown.stream().anyMatch(layer -> layer <= hint.at.y() && hint.at.y() <= layer + 1),
                            where + " at " + hint.tick() + ": " + hint);
                }
            }
        }));
        // Thirteen distinct scenes with every mod installed; the set is printed when the count
        // differs.
        assertEquals(13, played.size(), played.toString());
    }

    @Test
    void computerHomeEntertainmentAndBloodCollectionEndWithTheStatesTheyPlace() {
        // world keeps the last state written at each position and starts empty, so these are the
        // states each storyboard leaves at its end.
        PonderScene computer = play("meldalia", "computer", "computer");
        assertEquals("meldalia:computer_on[facing=south]", computer.world.get(new class_2338(2, 2, 2)).toString());
        assertEquals("meldalia:keycard_programmer[facing=south,on=true]", computer.world.get(new class_2338(1, 2, 2)).toString());
        assertEquals("meldalia:incubator[facing=south,on=true]", computer.world.get(new class_2338(3, 2, 2)).toString());

        PonderScene home = play("meldalia", "television", "home_entertainment");
        assertEquals("meldalia:television_on[facing=south,channel=2]", home.world.get(new class_2338(1, 2, 2)).toString());
        assertEquals("meldalia:television_game[facing=south,channel=1]", home.world.get(new class_2338(3, 2, 2)).toString());
        assertEquals("meldalia:videocassette_recorder_bookshelf", home.world.get(new class_2338(1, 1, 2)).toString());
        assertEquals("meldalia:game_console_bookshelf", home.world.get(new class_2338(3, 1, 2)).toString());

        PonderScene blood = play("minecraft", "cauldron", "blood_collection");
        // Each block change at (2, 1, 2) in timeline order; String.valueOf shows a skipped
        // modification's null state as "null".
        assertEquals(List.of("meldalia:blood_cauldron", "minecraft:cauldron", "meldalia:blood_cauldron", "meldalia:blood_cauldron[level=2]",
                        "meldalia:blood_cauldron[level=3]", "minecraft:cauldron"),
                blood.timeline.stream().filter(PonderScene.BlockChange.class::isInstance).map(PonderScene.BlockChange.class::cast)
                        .filter(change -> change.pos().equals(new class_2338(2, 1, 2))).map(change -> String.valueOf(change.state())).toList());
    }

    /**
     * Lists meldalia:radio's scenes from a child game with the given mods, keeping the lines that
     * match pattern, with their leading spaces stripped.
     */
    static String radio(String mods, String pattern) throws Exception {
        return StartTest.lines(StartTest.start("--mods", mods, "meldalia:radio"), pattern).replaceAll("(?m)^ +", "");
    }

    @Test
    void radioSceneShowsTheModdedWoodsOnlyWhenTheirModsAreInstalled() throws Exception {
        String pattern = ".*(keyframe|with (aether|alexscaves|biomesoplenty|twilightforest):).*";
        // With only Meldalia, two keyframes and no hint for a modded wood.
        assertEquals("""
                     175  keyframe
                     260  keyframe""", radio("meldalia", pattern));
        // With all six mods, a third keyframe at tick 360 opens one hint per wood mod, each 25
        // ticks after the last.
        assertEquals("""
                     175  keyframe
                     260  keyframe
                     360  keyframe
                     360  hint at (1.5, 3.0, 2.5) pointing down for 20 ticks: right click with aether:skyroot_log
                     385  hint at (1.5, 3.0, 2.5) pointing down for 20 ticks: right click with alexscaves:thornwood_log
                     410  hint at (1.5, 3.0, 2.5) pointing down for 20 ticks: right click with biomesoplenty:redwood_log
                     435  hint at (1.5, 3.0, 2.5) pointing down for 20 ticks: right click with twilightforest:canopy_log""",
                radio(ALL_MODS, pattern));
    }
}
