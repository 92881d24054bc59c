// Stand-in for the Ponder library's PonderSceneBuilder, which can't be had here: writes a
// storyboard's steps into its scene at the scene's current tick.
package net.createmod.ponder.foundation;

import java.util.function.UnaryOperator;
import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.Selection;
import net.createmod.ponder.foundation.PonderScene.BlockChange;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

public class PonderSceneBuilder implements SceneBuilder {
    private final PonderScene scene;

    public PonderSceneBuilder(PonderScene scene) {
        this.scene = scene;
    }

    @Override
    public PonderScene getScene() {
        return scene;
    }

    /** The English title reaches the game through the lang files; the scene keeps its id. */
    public void title(String sceneId, String title) {
        scene.id = new class_2960(scene.schematic.method_12836(), sceneId);
    }

    public void configureBasePlate(int xOffset, int zOffset, int basePlateSize) {
        scene.basePlateX = xOffset;
        scene.basePlateZ = zOffset;
        scene.basePlateSize = basePlateSize;
    }

    /**
     * Ponder adds a delay instruction to the timeline here; this stub only moves the tick that
     * later steps are stamped with.
     */
    public void idle(int ticks) {
        scene.tick += ticks;
    }

    public void addKeyframe() {
        scene.timeline.add(new PonderScene.Keyframe(scene.tick));
    }

    /**
     * Ponder adds a finishing instruction to the timeline; this stub only sets a flag, with no
     * tick.
     */
    public void markAsFinished() {
        scene.finished = true;
    }

    public WorldInstructions world() {
        return new WorldInstructions();
    }

    public OverlayInstructions overlay() {
        return new OverlayInstructions();
    }

    public class WorldInstructions {
        public void showSection(Selection selection, class_2350 fadeInDirection) {
            scene.timeline.add(new PonderScene.Show(scene.tick, selection, fadeInDirection));
        }

        public void setBlock(class_2338 pos, class_2680 state, boolean spawnParticles) {
            // This stub changes its world while the storyboard runs, whereas Ponder changes blocks
            // as the timeline plays.
            scene.world.put(pos, state);
            scene.timeline.add(new BlockChange(scene.tick, pos, state, true, spawnParticles));
        }

        /** Changes the state standing there; where there is only air, nothing changes. */
        public void modifyBlock(class_2338 pos, UnaryOperator<class_2680> function, boolean spawnParticles) {
            class_2680 state = scene.world.get(pos);
            if (state != null && !state.method_26215()) {
                state = function.apply(state);
                scene.world.put(pos, state);
            } else {
                state = null;
            }
            scene.timeline.add(new BlockChange(scene.tick, pos, state, false, spawnParticles));
        }
    }

    public class OverlayInstructions {
        public PonderScene.Hint showControls(class_243 at, Pointing pointing, int duration) {
            PonderScene.Hint hint = new PonderScene.Hint(scene.tick, at, pointing, duration);
            scene.timeline.add(hint);
            return hint;
        }
    }
}
