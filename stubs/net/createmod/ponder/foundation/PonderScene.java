// Stand-in for the Ponder library's PonderScene, which can't be had here: what a storyboard builds,
// its timeline instruction by instruction and the blocks it places. The scene world starts empty,
// since the schematics are built in the game and don't ship.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.class_1074;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

public class PonderScene {
    public final class_2960 schematic;
    public class_2960 id;
    public int basePlateX;
    public int basePlateZ;
    public int basePlateSize;
    public int tick;
    public boolean finished;
    public final List<Instruction> timeline = new ArrayList<>();
    public final Map<class_2338, class_2680> world = new HashMap<>();

    public PonderScene(class_2960 schematic) {
        this.schematic = schematic;
    }

    /** The title as the game shows it, through the lang files. */
    public String getTitle() {
        return class_1074.method_4662(id.method_12836() + ".ponder." + id.method_12832() + ".header");
    }

    public interface Instruction {
        int tick();
    }

    public record Show(int tick, Selection selection, class_2350 direction) implements Instruction {
        @Override
        public String toString() {
            return "show layers " + selection.layers() + " fading in " + direction;
        }
    }

    /** A state placed, or changed where one stands; a change where nothing stands has no state. */
    public record BlockChange(int tick, class_2338 pos, class_2680 state, boolean placed, boolean effect) implements Instruction {
        @Override
        public String toString() {
            return (placed ? "place " : "change ") + pos + " "
                    + (state == null ? "skipped, nothing stands there" : state + (effect ? " with effect" : ""));
        }
    }

    public record Keyframe(int tick) implements Instruction {
        @Override
        public String toString() {
            return "keyframe";
        }
    }

    /** A control hint; the builder's chained calls add sneaking, the click and the item. */
    public static class Hint implements Instruction {
        private final int tick;
        public final class_243 at;
        public final Pointing pointing;
        public final int duration;
        public boolean sneaking;
        public boolean rightClick;
        public class_1799 item;

        Hint(int tick, class_243 at, Pointing pointing, int duration) {
            this.tick = tick;
            this.at = at;
            this.pointing = pointing;
            this.duration = duration;
        }

        @Override
        public int tick() {
            return tick;
        }

        public Hint whileSneaking() {
            sneaking = true;
            return this;
        }

        public Hint rightClick() {
            rightClick = true;
            return this;
        }

        public Hint withItem(class_1799 stack) {
            item = stack;
            return this;
        }

        @Override
        public String toString() {
            return "hint at " + at + " pointing " + pointing.name().toLowerCase() + " for " + duration + " ticks:"
                    + (sneaking ? " sneak" : "") + (rightClick ? " right click" : "") + (item == null ? "" : " with " + item);
        }
    }
}
